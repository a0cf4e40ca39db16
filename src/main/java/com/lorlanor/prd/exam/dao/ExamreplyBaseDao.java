/*
 * Base for DAOs whose MyBatis sessions must use the reply data source. The SqlSessionFactory the
 * container passes in is set aside, and the one from the exam data source config is used instead.
 * Subclasses keep all of PrdBaseDao's query handling and change only where it connects.
 */
package com.lorlanor.prd.exam.dao;

import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.service.IExamDataSourceConfig;

import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class ExamreplyBaseDao<E extends BaseEntity, PK, V extends IQuery<E>> extends PrdBaseDao<E, PK, V>
{
    private static final Logger log = LoggerFactory.getLogger(ExamreplyBaseDao.class);
    
    @Autowired
    private IExamDataSourceConfig examDataSourceConfig;

    /**
     * 设置工作数据源
     * @see org.mybatis.spring.support.SqlSessionDaoSupport#setSqlSessionFactory(org.apache.ibatis.session.SqlSessionFactory)
     */
    @Override
    public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory)
    {
        // The argument is never used, and examDataSourceConfig must already be injected when this
        // setter runs, or this call fails on null.
        SqlSessionFactory ssf = examDataSourceConfig.getSqlSessionFactory_reply();
        log.info(this + "===setSqlSessionFactory===" + ssf);
        super.setSqlSessionFactory(ssf);
    }
    
}
