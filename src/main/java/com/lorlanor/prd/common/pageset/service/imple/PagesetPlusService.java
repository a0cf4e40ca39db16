/*
 * Manages one page-configuration record per business id and type, setting its configuration choice
 * and storing uploaded page packages. An upload unzips the archive under the local resource path,
 * deletes the archive, optionally mirrors the folder to OSS, then records folder and time on the
 * PC or app side. Every method looks the record up through getByBusinessIdAndBusinesstype, and the
 * detail view turns stored folders into index.html links.
 */
package com.lorlanor.prd.common.pageset.service.imple;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.FileUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.common.util.ZipUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.oss.util.OssUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.pageset.bo.PagesetBO;
import com.lorlanor.prd.common.pageset.dao.IPagesetPlusDao;
import com.lorlanor.prd.common.pageset.model.Pageset;
import com.lorlanor.prd.common.pageset.service.IPagesetPlusService;
import com.lorlanor.prd.common.pageset.vo.PagesetDetailVO;
import com.lorlanor.prd.common.pageset.vo.PagesetQuery;
import com.lorlanor.prd.common.pageset.vo.PagesetUploadVO;
import com.lorlanor.prd.config.AppCommonConfig;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PagesetPlusService extends PrdBaseService<Pageset, Long, PagesetQuery> implements IPagesetPlusService {

    @Resource
    private IPagesetPlusDao pagesetPlusDao;

    @Override
    public IEntityDao<Pageset, Long, PagesetQuery> getEntityDao() {
        return pagesetPlusDao;
    }

    @Override
    public PagesetUploadVO uploadZip(Long businessId, Integer businesstype, String tpzipfilepath, Integer type) {
        Pageset  pageset = getByBusinessIdAndBusinesstype(businessId,businesstype);
        // Type 1 means PC; any other value is treated as app.
        String typeStr  = type.intValue()==1?"pc":"app";
        String tpzipPath = "";
        if (pageset == null){
            pageset = new Pageset();
            pageset.setPagesetId(IdUtil.getSequence(Pageset.TABLE_NAME));
            pageset.setConfigtype(1);//手动上传页面包
            pageset.setBusinessId(businessId);
            pageset.setBusinesstype(businesstype);
            // New records get a fresh folder; for businessId 42, businesstype 3 and type 1 this is
            // pagesetzip/<gkey>/42/3/pc/, and configtype 1 marks the package as uploaded by hand.
            tpzipPath  = "pagesetzip/"+ IdUtil.getGkey() + "/"+businessId+"/"+businesstype+"/"+typeStr+"/";
        }else{
            if (type.intValue() == 1){
                // An existing record reuses its stored folder for that side, so a re-upload unzips
                // into the same place; only an empty path gets a new folder.
                tpzipPath  = StringUtil.isNullorEmptyStr(pageset.getPcpath())?"pagesetzip/"+ IdUtil.getGkey() + "/"+businessId+"/"+businesstype+"/"+typeStr+"/":pageset.getPcpath();
            }else{
                tpzipPath  = StringUtil.isNullorEmptyStr(pageset.getApppath())?"pagesetzip/"+ IdUtil.getGkey() + "/"+businessId+"/"+businesstype+"/"+typeStr+"/":pageset.getApppath();
            }
        }
        //本地存储所以要加resource路径
        String destPath = AppPathUtil.getResourceLocalPath()+tpzipPath;
        // The archive is removed only after unzipping; an exception here skips every later step,
        // so nothing is saved.
        ZipUtil.unzip(tpzipfilepath,destPath,null);
        FileUtil.delFile(tpzipfilepath);
        //如果配置了oss则上传
        AppCommonConfig	config =	SpringUtil.getBean(AppCommonConfig.class);
        // The folder is pushed to OSS only when enabled; the local copy stays either way.
        if (config.getOssEnable()) {
            OssUtil.uploadFolder(destPath);
        }
        Date curdate = new Date();
        if (type.intValue() == 1){
            pageset.setPcpath(tpzipPath);
            pageset.setPcuploaddate(curdate);
        }else{
            pageset.setApppath(tpzipPath);
            pageset.setAppuploaddate(curdate);
        }
        // A new record has no row yet, so the update touches nothing and the insert creates it.
        if (this.updateSelective(pageset) == 0){
            this.insertSelective(pageset);
        }
        PagesetUploadVO pagesetUploadVO = new PagesetUploadVO();
        // Returns the entry page, e.g.
        // pagesetzip/<gkey>/42/3/pc/index.html?businessId=42&businesstype=3, plus the save time.
        pagesetUploadVO.setPath(tpzipPath+"index.html?businessId="+businessId+"&businesstype="+businesstype);
        pagesetUploadVO.setDate(curdate);
        return  pagesetUploadVO ;
    }

    @Override
    public PagesetDetailVO getInfo(Long businessId,  Integer businesstype) {
        Pageset  pageset = getByBusinessIdAndBusinesstype(businessId,businesstype);
        if (pageset == null){
            return null;
        }
        PagesetDetailVO pagesetDetailMngVO = ConvertUtil.convert(pageset,PagesetDetailVO.class);
        // A side with no uploaded package yields an empty string instead of a link.
        pagesetDetailMngVO.setApppath(StringUtil.isNullorEmptyStr(pagesetDetailMngVO.getApppath())?"":pagesetDetailMngVO.getApppath()+"index.html?businessId="+businessId+"&businesstype="+businesstype);
        pagesetDetailMngVO.setPcpath(StringUtil.isNullorEmptyStr(pagesetDetailMngVO.getPcpath())?"":pagesetDetailMngVO.getPcpath()+"index.html?businessId="+businessId+"&businesstype="+businesstype);
        return pagesetDetailMngVO ;
    }

    @Override
    public Integer updateTypeAndTemplatenum(PagesetBO pagesetBO) {
        // Without a record, all BO fields go onto a new entity with a sequence id; otherwise only
        // configtype and templatenum change, keeping stored paths.
        Pageset  pageset = getByBusinessIdAndBusinesstype(pagesetBO.getBusinessId(),pagesetBO.getBusinesstype());
        if (pageset == null){
            pageset = ConvertUtil.convert(pagesetBO,Pageset.class);
            pageset.setPagesetId(IdUtil.getSequence(Pageset.TABLE_NAME));
            return pagesetPlusDao.insertSelective(pageset);
        }else{
            pageset.setConfigtype(pagesetBO.getConfigtype());
            pageset.setTemplatenum(pagesetBO.getTemplatenum());
            return pagesetPlusDao.updateSelective(pageset);
        }

    }

    @Override
    public Pageset getByBusinessIdAndBusinesstype(Long businessId, Integer businesstype) {
        // findOne returns null when no record matches, which every caller above checks.
        PagesetQuery query = new PagesetQuery(1,1);
        query.setBusinessId(businessId);
        query.setBusinesstype(businesstype);
        return pagesetPlusDao.findOne(query);
    }

}
