package com.lorlanor.prd.sys.tracelog.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enums.TracelogLevelEnum;
import com.lorlanor.prd.sys.tracelog.bo.TracelogQueryBO;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;
import com.lorlanor.prd.sys.tracelog.vo.TracelogQuery;
import com.lorlanor.prd.sys.tracelog.vo.TracelogVO;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 系统追踪日志service
 */
@Service
@Validated
public interface ITracelogPlusService extends IPrdBaseService<Tracelog, Long, TracelogQuery> {


    /**
     * 新增追踪日志
     *
     * @param logtitle      追踪日志主题
     * @param logcontent    追踪日志内容
     * @param tracelogLevel 日志级别, 4:ERROR~3:WARN~2:INFO~1:DEBUG
     * @return 系统追踪日志Id
     */
    Long insert(@NotEmpty String logtitle, @NotEmpty String logcontent, TracelogLevelEnum tracelogLevel);

    /**
     * 系统追踪日志数据VO List
     *
     * @param tracelogQueryBO 查询条件VO
     * @return 系统追踪日志数据VO List
     */
    Paging<TracelogVO> getVOList(@NotNull TracelogQueryBO tracelogQueryBO);

    /**
     * 按日志Id集合批量删除
     *
     * @param tracelogIds 批量删除的日志的Id集合
     * @return 删除成功的条数
     */
    Integer deleteBatch(@NotEmpty List<Long> tracelogIds);

    /**
     * 按创建时间段批量删除
     *
     * @param createdateBegin 删除创建时间起始
     * @param createdateEnd   删除创建时间终止
     * @return 删除成功的条数
     */
    Integer deleteBatch(@NotNull Date createdateBegin, @NotNull Date createdateEnd);

}
