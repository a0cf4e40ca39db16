/*
 * Keeps one popup-settings row per domain and serves it in view form, optionally through the
 * "homepopup" cache. insert first calls update through the self proxy. Only when no row exists for
 * the domain does insert build a new entity with a sequence id, the creator and the current time.
 * Both paths build the entity in getBoToHomepopup, which uploads any base64 images and stores
 * their paths. Every read goes through the single-row domain query in getByDomainId.
 */
package com.lorlanor.prd.base.homepopup.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.homepopup.bo.HomepopupBO;
import com.lorlanor.prd.base.homepopup.dao.IHomepopupPlusDao;
import com.lorlanor.prd.base.homepopup.model.Homepopup;
import com.lorlanor.prd.base.homepopup.service.IHomepopupPlusService;
import com.lorlanor.prd.base.homepopup.vo.HomepopupQuery;
import com.lorlanor.prd.base.homepopup.vo.HomepopupVO;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames="homepopup")
public class HomepopupPlusService extends PrdBaseService<Homepopup, Long, HomepopupQuery> implements IHomepopupPlusService {

    private IHomepopupPlusDao homepopupPlusDao;

    public void setHomepopupPlusDao(IHomepopupPlusDao dao) {
        this.homepopupPlusDao = dao;
    }

    public IHomepopupPlusDao getHomepopupPlusDao() {
        return this.homepopupPlusDao;
    }

    /**
     * Hands the same DAO to the inherited base methods, so insertSelective and updateSelective
     * below work against the Homepopup table.
     */
    public IEntityDao<Homepopup, Long, HomepopupQuery> getEntityDao() {
        return this.homepopupPlusDao;
    }

    @Autowired
    @Lazy
    IHomepopupPlusService self;

    @Override
    public Integer insert(@NotNull Long userId, @NotNull HomepopupBO homepopupBO) throws Exception {
        // A result above 0 means an existing row for the domain was updated, so no second row is
        // created.
        Integer updateNum = self.update(homepopupBO);
        if (updateNum > 0) {
            return updateNum;
        }

        Homepopup homepopup = getBoToHomepopup(homepopupBO);
        // The id comes from the sequence named by the table name, not from the BO.
        homepopup.setHomepopupId(IdUtil.getSequence(Homepopup.TABLE_NAME));
        homepopup.setCreatorId(userId);
        homepopup.setCreatedate(new Date());

        return this.insertSelective(homepopup);
    }

    @Override
    @CacheEvict(cacheNames = "homepopup", key = "'HomepopupPlusService:' + #homepopupBO.domainId")
    public Integer update(@NotNull HomepopupBO homepopupBO) throws Exception {
        // Looks up by domain only; a BO without a matching row makes update return 0 and upload
        // nothing.
        Homepopup homepopup = getByDomainId(homepopupBO.getDomainId());
        if (homepopup != null) {
            Homepopup updatehomepopup = getBoToHomepopup(homepopupBO);
            // Copies the stored key onto the new entity so that the update targets the existing
            // row.
            updatehomepopup.setHomepopupId(homepopup.getHomepopupId());
            return this.updateSelective(updatehomepopup);
        }
        return 0;
    }

    @Override
    public Homepopup getByDomainId(@NotNull Long domainId) {
        HomepopupQuery query = new HomepopupQuery(1, 1);
        query.setDomainId(domainId);

        // Returns null when no row matches the domain; callers read null as "not configured".
        return (Homepopup) homepopupPlusDao.findOne(query);
    }

    /**
     * Caches the result in "homepopup", keyed by default on domainId, and takes its value from the
     * uncached lookup below.
     */
    @Cacheable
    @Override
    public HomepopupVO findVOInfoByDomainId(@NotNull Long domainId) {
        return getVOInfoByDomainId(domainId);
    }

    @Override
    public HomepopupVO getVOInfoByDomainId(@NotNull Long domainId) {
        Homepopup homepopup = getByDomainId(domainId);
        // A missing row yields an empty VO instead of null, so callers always get an object and
        // the cached lookup stores that empty result too.
        return homepopup == null ? new HomepopupVO() : ConvertUtil.convert(homepopup, HomepopupVO.class);
    }

    /**
     * 保存弹窗背景图，返回弹窗model
     */
    private Homepopup getBoToHomepopup(HomepopupBO homepopupBO) throws Exception {
        Homepopup homepopup = ConvertUtil.convert(homepopupBO, Homepopup.class);

        String pcpicpathBase64 = homepopupBO.getPcpicpathBase64();
        // A null or blank string skips the upload, for example "  " trims to length 0, so the
        // picture path stays unset.
        if (pcpicpathBase64 != null && pcpicpathBase64.trim().length() > 0) {
            // 电脑端学员首页背景图
            UploadFile pcpicpatFile = UploadFileUtil.upload(pcpicpathBase64, "homepopup/pic/");
            // Stores the uploaded file's full path, placed under "homepopup/pic/", in place of the
            // base64 data.
            homepopup.setPcpicpath(pcpicpatFile.getFullpath());
        }

        String apppicpathBase64 = homepopupBO.getApppicpathBase64();
        if (apppicpathBase64 != null && apppicpathBase64.trim().length() > 0) {
            // 移动端学员首页背景图
            UploadFile apppicpathFile = UploadFileUtil.upload(apppicpathBase64, "homepopup/pic/");
            homepopup.setApppicpath(apppicpathFile.getFullpath());
        }

        return homepopup;
    }
}
