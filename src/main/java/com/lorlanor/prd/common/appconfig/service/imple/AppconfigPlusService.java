/*
 * Implements the parameter-configuration service on top of IAppconfigPlusDao. getVOList uses
 * getQuery to turn a type group into filter and sort settings, loads the matching rows and
 * converts them to view objects. update converts a BO to the entity, writes it with
 * updateSelective, and evicts the 'prd' cache entry keyed by that configkey. updateBatch sends
 * each item through the lazily injected self proxy, so the eviction happens for every item.
 */
package com.lorlanor.prd.common.appconfig.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.bo.AppconfigBO;
import com.lorlanor.prd.common.appconfig.dao.IAppconfigPlusDao;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.service.IAppconfigPlusService;
import com.lorlanor.prd.common.appconfig.vo.AppconfigQuery;
import com.lorlanor.prd.common.appconfig.vo.AppconfigVO;
import com.lorlanor.prd.enums.AppconfigTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 二次开发-参数配置 COMMON_APPCONFIG 扩展服务具体实现
 */
@Service
@CacheConfig(cacheNames="prd")
public class AppconfigPlusService extends PrdBaseService<Appconfig, String, AppconfigQuery> implements IAppconfigPlusService {
    /**
     * Set only through the setter below; getEntityDao returns this same instance, so the
     * base-class operations and the direct calls in this class share one DAO.
     */
    private IAppconfigPlusDao appconfigPlusDao;
    public void setAppconfigPlusDao(IAppconfigPlusDao appconfigPlusDao){
        this.appconfigPlusDao = appconfigPlusDao;
    }
    public IAppconfigPlusDao getAppconfigPlusDao(){
        return appconfigPlusDao;
    }
    @Override
    public IEntityDao<Appconfig, String, AppconfigQuery> getEntityDao(){
        // Gives the inherited base-service operations this DAO to work on.
        return appconfigPlusDao;
    }

    /**
     * 根据设置组获取列表
     * @param configTypeEnum
     * @return
     */
    @Override
    public List<AppconfigVO> getVOList(AppconfigTypeEnum configTypeEnum){
        AppconfigQuery appconfigQuery = this.getQuery(configTypeEnum);
        List<Appconfig> appconfigList = appconfigPlusDao.findAll(appconfigQuery);

        // When the DAO returns null or an empty list, the caller gets a new empty list instead of
        // null.
        List<AppconfigVO> appconfigVOList = ListUtil.notNullorEmpty(appconfigList)?ConvertUtil.convert(appconfigList, AppconfigVO.class):new ArrayList<>();
        return appconfigVOList;
    }

    /**
     * 根据设置类型返回组合查询
     * @param configTypeEnum
     * @return
     */
    private AppconfigQuery getQuery(AppconfigTypeEnum configTypeEnum){
        AppconfigQuery query = new AppconfigQuery();
        // A null group adds no type filter, so the query matches all rows and only the sort below
        // applies.
        if (configTypeEnum==null){
            //其他类型不传参
        }else {
            // Enum constants that have no case here fall through the switch and, like null, add no
            // filter.
            switch (configTypeEnum){
                case APPCONFIG_TYPE_REPEAL:
                    // The two exact-match groups keep only rows whose type equals the group's
                    // value.
                    query.setType(configTypeEnum.getValue());
                    break;
                case APPCONFIG_TYPE_RESERVE:
                    query.setType(configTypeEnum.getValue());
                    break;
                case APPCONFIG_TYPE_ADMIN:
                    // Each range group covers a block of 100 type codes; for example, a group
                    // value of 100 sets the bounds 100 and 199.
                    query.setQueryMinType(configTypeEnum.getValue());
                    query.setQueryMaxType(configTypeEnum.getValue()+99);
                    break;
                case APPCONFIG_TYPE_SYSTEM:
                    query.setQueryMinType(configTypeEnum.getValue());
                    query.setQueryMaxType(configTypeEnum.getValue()+99);
                    break;
                case APPCONFIG_TYPE_FOREENDVERSION:
                    query.setQueryMinType(configTypeEnum.getValue());
                    query.setQueryMaxType(configTypeEnum.getValue()+99);
                    break;
                case APPCONFIG_TYPE_FREQUENTLYHAPPEN:
                    query.setQueryMinType(configTypeEnum.getValue());
                    query.setQueryMaxType(configTypeEnum.getValue()+99);
                    break;
            }
        }
        //设置排序：先类型后创建时间desc
        query.getPage().setSortColumns("acf.TYPE, acf.CREATEDATE DESC");
        // Every query is sorted by type and then by newest creation date, whatever group was
        // chosen.
        return query;
    }

    /**
     * 修改参数，CacheEvict清除缓存使AppconfigUtil能实时获取数据库数据
     * @param appconfigBO
     * @return
     */
    @Override
    @CacheEvict(cacheNames="prd", key="'AppconfigPlusService:' + #appconfigBO.configkey")
    public Integer update(@NotNull AppconfigBO appconfigBO) {
        // The BO is converted to the model class because the DAO's update takes the entity.
        Appconfig appconfig = ConvertUtil.convert(appconfigBO, Appconfig.class);
        // Returns the DAO's reported count. By Spring's default, the cache entry is evicted only
        // after the method returns normally, so an exception leaves the entry in place.
        return appconfigPlusDao.updateSelective(appconfig);
    }

    /**
     * 批量修改参数
     * @param appconfigBOList
     * @return
     */
    @Override
    public Integer updateBatch(@NotEmpty List<AppconfigBO> appconfigBOList) {
        // Running total of the counts returned by each single update.
        int updatenum =0;
        // Items are processed in list order. An exception from any item ends the loop, and no
        // count is returned for the items already updated.
        for (AppconfigBO appconfigBO : appconfigBOList){
            //通过self调用使切面起作用：update方法使用了CacheEvict缓存功能，该功能应通过IAppconfigPlusService接口来调用
            //  而不是this
            updatenum += self.update(appconfigBO);
        }
        // When every row is found and updated, the total equals the list size; rows that are not
        // matched add whatever the DAO reports for them.
        return updatenum;
    }

    @Autowired
    @Lazy
    private IAppconfigPlusService self;
}
