/*
 * Records trace log entries behind a level threshold, pages them newest first, and forwards bulk
 * deletes to the trace log DAO. insert reads the Systracelog_level config on each call and drops
 * entries below it. Otherwise it truncates the title and content, takes an id from the
 * SYS_TRACELOG sequence, writes the row, and returns the id only when a row was written. getVOList
 * turns a query BO into a paged TracelogQuery.
 */
package com.lorlanor.prd.sys.tracelog.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.enums.TracelogLevelEnum;
import com.lorlanor.prd.sys.tracelog.bo.TracelogQueryBO;
import com.lorlanor.prd.sys.tracelog.dao.ITracelogPlusDao;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;
import com.lorlanor.prd.sys.tracelog.service.ITracelogPlusService;
import com.lorlanor.prd.sys.tracelog.vo.TracelogQuery;
import com.lorlanor.prd.sys.tracelog.vo.TracelogVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 系统追踪日志service
 */
@Service
public class TracelogPlusService extends PrdBaseService<Tracelog, Long, TracelogQuery> implements ITracelogPlusService {

    @Resource
    private ITracelogPlusDao tracelogPlusDao;

    /**
     * Defaults to an empty string when spring.application.name is not set, and is stored as each
     * entry's service name.
     */
    @Value("${spring.application.name:}")
    private String appName;

    /**
     * Supplies the DAO that the inherited base-service methods work through.
     */
    public IEntityDao<Tracelog, Long, TracelogQuery> getEntityDao() {
        return tracelogPlusDao;
    }

    @Override
    public Long insert(String logtitle, String logcontent, TracelogLevelEnum tracelogLevel) {
        // 判断日志级别, 未配置或日志级别小于系统配置级别的则直接返回null
        try {
            // With the config set to 3 and the documented scale of 4 ERROR down to 1 DEBUG, an
            // INFO entry (2) returns null while WARN and ERROR are written. A missing key also
            // returns null, so nothing is logged until the threshold is configured.
            String systraceloglevel = AppconfigUtil.getValueByConfigkey("Systracelog_level");
            if (systraceloglevel == null || tracelogLevel.getValue() < Integer.parseInt(systraceloglevel)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // A non-numeric config value turns logging off instead of throwing to the caller.
            return null;
        }

        // 处理数据长度
        final int datamaxnum = 166;
        // Each text is cut to its first 166 characters, so a 200-character title keeps characters
        // 0 through 165.
        if (logtitle.length() > datamaxnum) {
            logtitle = logtitle.substring(0, datamaxnum);
        }
        if (logcontent.length() > datamaxnum) {
            logcontent = logcontent.substring(0, datamaxnum);
        }

        Tracelog tracelog = new Tracelog();

        // The id is obtained before the insert so it can be returned to the caller.
        Long tracelogId = IdUtil.getSequence(Tracelog.TABLE_NAME);

        tracelog.setTracelogId(tracelogId);
        tracelog.setLogtitle(logtitle);
        tracelog.setLogcontent(logcontent);
        tracelog.setServicename(appName);
        tracelog.setLoglevel(tracelogLevel.getValue());
        tracelog.setCreatedate(new Date());

        int insertnum = tracelogPlusDao.insertSelective(tracelog);
        // Null means nothing was recorded, the same result the level filter gives.
        return insertnum > 0 ? tracelogId : null;
    }

    @Override
    public Paging<TracelogVO> getVOList(TracelogQueryBO tracelogQueryBO) {
        // Page number and size are set through the constructor first, and the property copy then
        // fills the filter fields that the BO and the query share.
        TracelogQuery query = new TracelogQuery(tracelogQueryBO.getPageNumber(), tracelogQueryBO.getPageSize());
        ConvertUtil.copyProperties(tracelogQueryBO, query);
        // This is a raw SQL sort fragment using the sytl alias, and it puts the newest entries
        // first.
        query.getPage().setSortColumns("sytl.CREATEDATE DESC");
        return tracelogPlusDao.findPaging(query, TracelogVO.class);
    }

    @Override
    public Integer deleteBatch(List<Long> tracelogIds) {
        // The DAO also guards against a null or empty list and returns 0 in that case.
        return tracelogPlusDao.deleteBatch(tracelogIds);
    }

    @Override
    public Integer deleteBatch(Date createdateBegin, Date createdateEnd) {
        return tracelogPlusDao.deleteBatch(createdateBegin, createdateEnd);
    }

}
