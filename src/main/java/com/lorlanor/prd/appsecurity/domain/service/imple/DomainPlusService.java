/*
 * Maintains domain records, whose ids match org ids, and keeps the org-expansion data behind them
 * current. Ancestor-id lookups go to the org-expansion service and are cached, and the string
 * variants call through the self proxy so the cache applies. Each refresh runs only when change
 * rows of its create way exist for the enterprise, and deletes those rows afterwards. Rewriting a
 * domain id across business tables runs on a background thread, and its progress is written to one
 * Redis key that getDomainUpdateVOInfo reads back.
 */
package com.lorlanor.prd.appsecurity.domain.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.FormatUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.JsonUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.dao.IDomainPlusDao;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.domain.vo.DomainQuery;
import com.lorlanor.prd.appsecurity.domain.vo.DomainUpdateVO;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreechangePlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.common.rule.UserFilterRuleUtil;
import com.lorlanor.prd.enums.OrgtreeCreatewayEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class DomainPlusService extends PrdBaseService<Domain, Long, DomainQuery> implements IDomainPlusService {


    @Resource
    private IOrgexpandPlusService orgexpandPlusService;

    @Resource
    @Lazy
    private IOrgPlusService orgPlusService;

    @Resource
    private IOrgtreechangePlusService orgtreechangePlusService;

    @Resource
    @Lazy
    private IUserOrgPlusService userOrgPlusService;

    @Resource
    private IOrgtreePlusService orgtreePlusService;

    @Resource
    @Lazy
    private IDomainPlusService self;

    @Resource
    private IAppdictPlusService appdictPlusService;

    @Resource
    private RedisService redisService;

    /**
     * Set through setDomainPlusDao rather than by field injection, so it stays null until that
     * setter runs. Every DAO call in this class depends on it.
     */
    private IDomainPlusDao domainPlusDao;

    //异步执行线程
    private static ExecutorService persistThreadExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE-1));

    public void setDomainPlusDao(IDomainPlusDao dao) {
        this.domainPlusDao = dao;
    }

    public IDomainPlusDao getDomainPlusDao() {
        return domainPlusDao;
    }

    /**
     * Exposes the domain DAO under the generic entity DAO type that PrdBaseService is
     * parameterised with.
     */
    public IEntityDao<Domain, Long, DomainQuery> getEntityDao() {
        return domainPlusDao;
    }


    @Override
    public String findUpAndSelfIds(Long domainId) {
        // Uses the cached list through self. With no ancestor rows, the id alone is returned, e.g.
        // 7 gives "7"; a list [3, 5, 7] gives "3,5,7".
        List<Long> domainIdList = self.findUpAndSelfIdList(domainId);
        if(ListUtil.isNullorEmpty(domainIdList)) {
            return domainId + "";
        }
        return StringUtils.join(domainIdList, ",");
    }

    @Cacheable
    @Override
    public List<Long> findUpAndSelfIdList(Long domainId) {
        //查找所有上级机构,包含自己
        List<Orgexpand> orgexpandList = orgexpandPlusService.findUpAndSelfIds(domainId);
        // Keeps only the begin-org id of each expansion row. The cache key is the single domainId
        // argument, in the prd cache.
        List<Long> domainIdList = IdUtil.getIds(orgexpandList, Orgexpand::getBeginorgId);
        return domainIdList;
    }

    @Override
    public void freshDomain(Long domainId) {
        // Expects both a Domain row and an Org row for domainId. The org supplies the enterprise
        // whose new-add changes are refreshed first.
        Domain domain = getById(domainId);
        Org org = orgPlusService.findById(domainId);
        //刷新非筛选域
        refreshNoFilteruserDomain(org.getEnterpriseId());
        //若有筛选用户域,刷新筛选用户域
        if (domain.getFilteruseron() != null && domain.getFilteruseron() == 1) {
            // Only a domain with filteruseron equal to 1 has its filtered user domain rebuilt;
            // null or 0 skips this step.
            userOrgPlusService.txFreshFilteruserDomain(domainId);
        }
        //刷新自选增量域
        freshSelectAddDomain(domainId);
    }


    @Override
    public void freshSelectAddDomain(Long domainId) {
        Org org = orgPlusService.findById(domainId);
        Long enterpriseId = org.getEnterpriseId();
        //是否有自选增量数据
        long countnum = orgtreechangePlusService.count(enterpriseId, OrgtreeCreatewayEnum.SELECTADD.getValue());
        // With no SELECTADD change rows for the enterprise there is nothing to scan, so both the
        // expansion update and the delete are skipped.
        if (countnum == 0) {
            return;
        }
        // The deepest level among the pending change rows bounds the incremental scan. The change
        // rows are deleted only after the update returns, so an update that throws leaves them for
        // the next run.
        int levels = orgtreechangePlusService.getMaxlevels(enterpriseId, OrgtreeCreatewayEnum.SELECTADD.getValue());
        //执行自选增量扫描sql
        orgexpandPlusService.updateIncrSelectAddDomain(enterpriseId, levels);
        //删除指定createway的企业数据
        orgtreechangePlusService.deleteByEnterpriseId(enterpriseId, OrgtreeCreatewayEnum.SELECTADD.getValue());
    }


    @Override
    public void insert(Long orgId) {
        Domain domain = new Domain(orgId);
        // New domains start with user filtering off, so freshDomain and refreshFilteruserDomain
        // pass over them until updateSelective sets it to 1.
        domain.setFilteruseron(0);
        domainPlusDao.insertSelective(domain);
    }


    @Override
    public void refreshSysAllDomain() {
        List<Org> orgList = orgPlusService.findCorpDomainList();
        // Each corporate domain org's id is used as an enterprise id. An exception in one
        // enterprise propagates and stops the remaining ones.
        for (Org org : orgList) {
            refreshEnterpriseAllDomain(org.getOrgId());
        }
    }

    @Override
    public void refreshEnterpriseAllDomain(Long enterpriseId) {
        // Runs the new-add expansion refresh before refreshing every filtered user domain of the
        // enterprise.
        refreshNoFilteruserDomain(enterpriseId);
        refreshFilteruserDomain(enterpriseId);
    }

    @Override
    public void refreshNoFilteruserDomain(Long enterpriseId) {
        //是否有新增数据
        long countnum = orgtreechangePlusService.count(enterpriseId, OrgtreeCreatewayEnum.NEWADD.getValue());
        if (countnum == 0) {
            return;
        }
        // Clears the enterprise's incremental history, then runs the incremental scan to the
        // deepest pending level. Removing the NEWADD rows last makes a repeat call return early.
        int levels = orgtreechangePlusService.getMaxlevels(enterpriseId, OrgtreeCreatewayEnum.NEWADD.getValue());
        //清除增量历史数据
        orgexpandPlusService.deleteByIncrHisData(enterpriseId);
        //执行增量扫描sql
        orgexpandPlusService.updateIncr(enterpriseId, levels);
        //删除指定createway的企业数据
        orgtreechangePlusService.deleteByEnterpriseId(enterpriseId, OrgtreeCreatewayEnum.NEWADD.getValue());
    }

    @Override
    public void refreshFilteruserDomain(Long enterpriseId) {
        // Pages hold 100 domains. pagenum is raised before each query, so the first query asks for
        // page 1, and the loop allows up to 5001 pages (500,100 domains).
        int pagenum = 0;
        int pagesize = 100;
        int totalTimes = 5000;
        while (pagenum <= totalTimes) {
            pagenum++;
            DomainQuery query = new DomainQuery(pagenum, pagesize);
            query.setFilteruseron(1);
            query.setEnterpriseId(enterpriseId);
            List<Domain> domainList = domainPlusDao.findList(query, "getByFilteruseronEnterpriseId");
            if (ListUtil.isNullorEmpty(domainList)) {
                return;
            }
            for (Domain domain : domainList) {
                // Each domain is refreshed on its own. An exception is printed and the loop moves
                // on, so one failing domain does not stop the others.
                try {
                    userOrgPlusService.txFreshFilteruserDomain(domain.getDomainId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A short page marks the last page and avoids an extra query. An exactly full last
            // page ends only on the next, empty page.
            if(domainList.size() < pagesize) {
                return;
            }
        }
    }


    /**
     * 根据主域id获取域管辖范围真实机构id
     *
     * @param domainId
     */
    @Override
    public List<Long> findMngRangeOrgIds(Long domainId) {
        return orgtreePlusService.findMngRealorgIds(domainId);
    }


    /**
     * The ClearCache annotation is given the same org id that becomes the domain id on the next
     * lines.
     */
    @ClearCache(value = "#domainBO.orgId")
    @Override
    public int updateSelective(DomainBO domainBO) {
        Domain domain = ConvertUtil.convert(domainBO, Domain.class);
        domain.setDomainId(domainBO.getOrgId());
        // When filtering is on, rulesql is rebuilt from filteruserrule so the stored SQL follows
        // the rule; otherwise it is not recomputed.
        if (domain.getFilteruseron() != null && domain.getFilteruseron() == 1) {
            domain.setRulesql(UserFilterRuleUtil.getSQL(domain.getFilteruserrule()));
        }
        return domainPlusDao.updateSelective(domain);
    }


    /**
     * 查找上级域ids
     * @param domainId
     * @return
     */
    @Override
    public String findUpIds(Long domainId) {
        // Starts from the cached ancestor-and-self list. "-1" is returned when there are no rows
        // or when only the domain itself is present.
        List<Long> domainIdList = self.findUpAndSelfIdList(domainId);
        if(ListUtil.isNullorEmpty(domainIdList)) {
            return "-1";
        }
        // domainId is a Long, so this is remove(Object), which drops the matching element rather
        // than an index. For example, [3, 5, 7] with 7 gives "3,5".
        domainIdList.remove(domainId);
        if(ListUtil.isNullorEmpty(domainIdList)) {
            return "-1";
        }
        return StringUtils.join(domainIdList, ",");
    }

    /**
     * 修改原始 domainId 下的 所有组织数据
     * @param sourceDomainId 原始的 domainId
     * @param targetDomainId 目标 domainId
     */
    @Override
    public void updateTableDomainId(Long sourceDomainId, Long targetDomainId) {
        // 查询包含 domainId 相关的业务表
        List<AppdictVO> appdictVOList = appdictPlusService.getVOTreeList(Long.valueOf(4000), Long.valueOf(0), Long.valueOf(9002));
        // An empty dictionary list is reported as finished at once: progress 100, zero totals and
        // no errors.
        if (ListUtil.isNullorEmpty(appdictVOList) ) {
            reloadRedisUpdateTableDomainIdData(100, 0, 0, new ArrayList<>());
            return;
        }
        // 初始化进度
        reloadRedisUpdateTableDomainIdData(0, appdictVOList.size(), 0,new ArrayList<>());
        // 调用线程池，异步执行
        persistThreadExecutor.execute(new Runnable() {
            // Runs on the static pool of one thread, so updateTableDomainId returns right after
            // queuing this task. Later calls run one after another, and all of them write the same
            // Redis key.
            @Override
            public void run() {
                // 修改相关表
                long totalnum = appdictVOList.size();
                double progress = 0d;  //进度
                long updatenum = 0;   //处理条数
                List<AppdictVO> errorAppdictVOList = new ArrayList<>(); // 错误记录
                for (AppdictVO appdictVO : appdictVOList) {
                    String[] tableNameColumn = getTableNameColumn(appdictVO);
                    // An entry whose code cannot be parsed and a table whose update throws are
                    // both recorded as errors, and neither stops the loop.
                    if( tableNameColumn != null) {
                        try {
                            domainPlusDao.updateTableDomainId(tableNameColumn[0], tableNameColumn[1], sourceDomainId, targetDomainId);
                        }catch (Exception e) {
                            errorAppdictVOList.add(appdictVO);
                        }
                    }else {
                        errorAppdictVOList.add(appdictVO);
                    }
                    updatenum = updatenum + 1;
                    // Progress is recomputed as a percentage after every entry and scaled to two
                    // places by toScale, e.g. 3 of 8 gives 37.5. The whole error list so far is
                    // rewritten each time.
                    progress = FormatUtil.toScale((double) updatenum / totalnum * 100.0, 2);
                    reloadRedisUpdateTableDomainIdData(progress, totalnum, updatenum, errorAppdictVOList);
                }
            }
        });


    }

    @Override
    public DomainUpdateVO getDomainUpdateVOInfo() {
        String  redisKey = "domainService:updateTableDomainId";
        // Reads the JSON that reloadRedisUpdateTableDomainIdData writes under the same key and
        // parses it into DomainUpdateVO.
        String  redisValue = redisService.get(redisKey);
        DomainUpdateVO vo = (DomainUpdateVO)JsonUtil.JsonToObject(redisValue, DomainUpdateVO.class);
        return vo;
    }

    /**
     * 解析表名和字段名称
     * @param appdictVO
     * @return
     */
    private String[] getTableNameColumn(AppdictVO appdictVO) {
        // A null entry or an empty code yields null, which the caller counts as an error.
        if( appdictVO == null || StringUtil.isNullorEmptyStr(appdictVO.getCode())) {
            return null;
        }
        // The code is "table" or "table,column". For example, "t_a" becomes ["t_a", "domain_id"],
        // "t_a,c_b" is kept as it is, and three or more parts yield null.
        String[] tableName_column = appdictVO.getCode().split(",");
        if(tableName_column.length > 2) {
            return null;
        }
        if( tableName_column.length == 1) {
            return new String[]{tableName_column[0], "domain_id"};
        }
        return tableName_column;
    }

    private void reloadRedisUpdateTableDomainIdData(double progress, long totalnum, long updatenum, List<AppdictVO> errorAppdictVOList) {
        // Each call overwrites the single progress record, so only the latest state is kept.
        String  redisKey = "domainService:updateTableDomainId";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("progress" , progress);
        jsonObject.put("totalnum" , totalnum);
        jsonObject.put("updatenum" , updatenum);
        jsonObject.put("errorAppdictVOList" , errorAppdictVOList);
        redisService.set(redisKey, jsonObject.toJSONString());
    }

    /**
     * The body is empty; when the method is called through the Spring proxy, the cache advice
     * evicts "DomainPlusService:" + orgId from the prd cache.
     */
    @Caching(evict = {@CacheEvict(cacheNames = "prd", key = "'DomainPlusService:' + #orgId")})
    @Override
    public void clearCache(Long orgId) {

    }
}
