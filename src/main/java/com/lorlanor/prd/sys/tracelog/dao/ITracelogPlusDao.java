package com.lorlanor.prd.sys.tracelog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;
import com.lorlanor.prd.sys.tracelog.vo.TracelogQuery;

import java.util.Date;
import java.util.List;

/**
 * 系统追踪日志 dao
 */
public interface ITracelogPlusDao extends IPrdBaseDao<Tracelog, Long, TracelogQuery> {

    /**
     * 按追踪日志Id集合批量删除
     *
     * @param tracelogIds 批量删除的追踪日志的Id集合
     * @return 删除成功的条数
     */
    Integer deleteBatch(List<Long> tracelogIds);

    /**
     * 按创建时间段批量删除
     *
     * @param createdateBegin 删除创建时间起始
     * @param createdateEnd   删除创建时间终止
     * @return 删除成功的条数
     */
    Integer deleteBatch(Date createdateBegin, Date createdateEnd);

}
