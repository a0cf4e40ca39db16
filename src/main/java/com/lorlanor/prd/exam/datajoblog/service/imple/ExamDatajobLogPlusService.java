/*
 * Writes and purges datajob log rows, but only after startup has probed the table.
 * afterPropertiesSet records the host address, tries a read through the DAO and sets supportLog
 * from whether it succeeds, then writes a START row describing the deployment. Each public insert
 * or delete checks canLog first and returns 0 without touching the database when the probe failed.
 * New entries take their primary key from a Redis counter, along with the server address,
 * configured uuid, current time and deletable=1.
 */
package com.lorlanor.prd.exam.datajoblog.service.imple;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.exam.datajoblog.dao.IExamDatajobLogPlusDao;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.service.IExamDatajobLogPlusService;
import com.lorlanor.prd.exam.datajoblog.util.ExamDatajobLogUtil;
import com.lorlanor.prd.exam.datajoblog.vo.ExamDatajobLogQuery;

import java.net.InetAddress;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamDatajobLogPlusService extends PrdBaseService<ExamDatajobLog, Long, ExamDatajobLogQuery>
        implements IExamDatajobLogPlusService, InitializingBean
{
    
    private static final Logger log = LoggerFactory.getLogger(ExamDatajobLogPlusService.class);
    
    @Autowired
    private PrdExamConfig prdExamConfig;

    @Autowired
    private RedisService redisService;

    private IExamDatajobLogPlusDao examDatajobLogPlusDao;

    /**
     * Local host address captured in afterPropertiesSet; until then it is null, so entries built
     * earlier carry a null serverinfo.
     */
    private String serverInfo;
    
    private Boolean supportLog;//是否支持记录日志，根据数据表是否存在判断

    /**
     * 设置examDatajobLogPlusDao.
     * @param value The value for examDatajobLogPlusDao
     */
    public void setExamDatajobLogPlusDao(IExamDatajobLogPlusDao value)
    {
        examDatajobLogPlusDao = value;
    }

    /**
     * 返回examDatajobLogPlusDao
     * @return The value of examDatajobLogPlusDao
     */
    public IExamDatajobLogPlusDao getExamDatajobLogPlusDao()
    {
        return examDatajobLogPlusDao;
    }

    @Override
    public IEntityDao<ExamDatajobLog, Long, ExamDatajobLogQuery> getEntityDao()
    {
        return examDatajobLogPlusDao;
    }
    
    private boolean canLog()
    {
        // Null means the probe has not run yet, and that case is treated like a missing table.
        return supportLog != null && supportLog == true;
    }

    @Override
    public void afterPropertiesSet() throws Exception
    {
        this.serverInfo = InetAddress.getLocalHost().getHostAddress();
        
        // On a repeat call the earlier result is kept and the table is not probed again.
        if (supportLog == null)
        {
            try
            {
                // Any exception here, whatever its cause, disables logging for the life of this
                // bean.
                this.examDatajobLogPlusDao.getById(1L);//如果不存在，会报异常
                log.info("===Exam_DataJob_LOG exists===");
                supportLog = Boolean.TRUE;
            }
            catch (Exception ex)
            {
                supportLog = Boolean.FALSE;
                log.error("===Exam_DataJob_LOG not exists?===" + ex.getMessage());
            }
        }
        
        // A failure while writing the START row is logged and swallowed, so bean creation still
        // completes.
        try
        {
            this.logStart();
        }
        catch (Exception ex)
        {
            log.error("logStart error:", ex);
        }
    }

    @Override
    public ExamDatajobLog newInstance(String loglevel)
    {
        ExamDatajobLog model = new ExamDatajobLog();
        model.setLogId(this.getRedisPkeyId());
        model.setLoglevel(loglevel);
        model.setServerinfo(this.serverInfo);
        model.setServeruuId(this.prdExamConfig.getUuid());
        model.setCreatedate(new Date());
        model.setDeletable(1);
        return model;
    }
    
    @Override
    public int insertLog(String logcontent, String loglevel)
    {
        if (!canLog())
        {
            return 0;
        }
        
        ExamDatajobLog model = this.newInstance(loglevel);
        model.setLogcontent(logcontent);

        // Goes through the inherited insert rather than the DAO directly, unlike the entity
        // overload below.
        return this.insert(model);
    }
    
    @Override
    public int insertLog(ExamDatajobLog model)
    {
        if (!canLog())
        {
            return 0;
        }
        
        // The entity is inserted as given, without filling id, server or date fields; newInstance
        // supplies those.
        return this.examDatajobLogPlusDao.insert(model);
    }
    
    @Override
    public int deleteOld(Date beforeCreatedate)
    {
        if (!canLog())
        {
            return 0;
        }
        
        return this.examDatajobLogPlusDao.deleteOld(beforeCreatedate);
    }
    
    private void logStart()
    {
        if (!canLog())
        {
            return;
        }
        
        ProtectionDomain pd = this.getClass().getProtectionDomain();
        CodeSource cs = pd.getCodeSource();  
        // Concatenating with an empty string turns a null location into the text null instead of
        // failing.
        String clazzLocation = ""+cs.getLocation();  
        
        // The content reads 应用启动[location][enterway:…, env:…, prj:…, messageQ:…, loadrunner:…],
        // with the values taken from PrdExamConfig.
        ExamDatajobLog model = this.newInstance(ExamDatajobLogUtil.LOGLEVEL_START);
        StringBuilder sb = new StringBuilder("应用启动");
        sb.append("[").append(clazzLocation).append("]");
        sb.append("[enterway:");
        sb.append(this.prdExamConfig.getEnterway());
        sb.append(", env:");
        sb.append(this.prdExamConfig.getEnv());
        sb.append(", prj:");
        sb.append(this.prdExamConfig.getPrj());
        sb.append(", messageQ:");
        sb.append(this.prdExamConfig.getMessageQ());
        sb.append(", loadrunner:");
        sb.append(this.prdExamConfig.getLoadrunner());
        sb.append("]");
        model.setLogcontent(sb.toString());
        this.insert(model);
    }
    
    private Long getRedisPkeyId()
    {
        String redisKey = "peak:pkey:exam_datajob_log";
        // setnx seeds the counter with the current epoch milliseconds only when the key is absent,
        // and increment then returns the next value as the id. If the key is seeded with T, the
        // first id is T+1, and later calls keep counting from there because the existing key is
        // left untouched.
        redisService.setnx(redisKey, System.currentTimeMillis()+"");
        return redisService.increment(redisKey, 1L);
    }
}
