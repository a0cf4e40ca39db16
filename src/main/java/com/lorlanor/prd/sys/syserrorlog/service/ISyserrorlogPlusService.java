package com.lorlanor.prd.sys.syserrorlog.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogDeleteBO;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogQueryBO;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogQuery;
import com.lorlanor.prd.sys.syserrorlog.vo.SyserrorlogVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * @description 异常日志表操作类
 */
@Validated
@Service
public interface ISyserrorlogPlusService extends IPrdBaseService<Syserrorlog, Long, SyserrorlogQuery> {
	/**
	 * 异步保存异常日志记录
	 * @param ex
	 * @param request
	 */
    public void insertExceptionLog(@NotNull Exception ex, HttpServletRequest request);
    
    /**
     * 清除日志
     * @param createdateBegin
     * @param createdateEnd
     */
    public int deleteLog(Date createdateBegin, Date createdateEnd);
	
	/**
	 * 批量删除
	 * @param deleteBO
	 * @return
	 */
	public int deleteBatch(@NotNull SyserrorlogDeleteBO deleteBO);
	
	/**
	 * 获取分页数据
	 * @param queryBO
	 * @return
	 */
	public Paging<SyserrorlogVO> getPage(@NotNull SyserrorlogQueryBO queryBO);
	
	/**
	 * 获取单条数据
	 * @param syserrorlogId
	 * @return
	 */
	public SyserrorlogVO getInfo(@NotNull Long syserrorlogId);

}
