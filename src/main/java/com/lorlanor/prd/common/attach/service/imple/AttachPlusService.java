/*
 * Implements the attachment service on top of the injected IAttachPlusDao, which getEntityDao also
 * exposes to the PrdBaseService parent. Inserts get a sequence ID keyed by the COMMON_ATTACH table
 * name, deleted 0, the caller as creator and the current time. Updates, deletion and renaming all
 * go through updateSelective. Deletion, like renaming, passes an Attach holding the ID and only
 * the fields it changes, and is a soft delete that sets deleted to 1 and a delete time. Every list
 * query forces deleted 0 and sorts by cath.CREATEDATE descending, so soft-deleted rows drop out of
 * listings.
 */
package com.lorlanor.prd.common.attach.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.attach.bo.AttachBO;
import com.lorlanor.prd.common.attach.bo.AttachQueryBO;
import com.lorlanor.prd.common.attach.dao.IAttachPlusDao;
import com.lorlanor.prd.common.attach.model.Attach;
import com.lorlanor.prd.common.attach.service.IAttachPlusService;
import com.lorlanor.prd.common.attach.vo.AttachDetailVO;
import com.lorlanor.prd.common.attach.vo.AttachQuery;
import com.lorlanor.prd.common.attach.vo.AttachVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * 公共-附件模块
 * 
 *         实现类
 */
@Service
public class AttachPlusService extends PrdBaseService<Attach, Long, AttachQuery>
        implements IAttachPlusService {

    @Resource
    private IAttachPlusDao attachPlusDao;

    /**
     * Exposes the injected DAO as the IEntityDao that the PrdBaseService parent is typed over.
     */
    public IEntityDao<Attach, Long, AttachQuery> getEntityDao() {
        return attachPlusDao;
    }

    /**
     * 
     * 方法说明: 新增附件
     */
    @Override
    public Long insert(@NotNull Long loginUserId, @NotNull AttachBO attachBO) {

        // model转换
        Attach attach = ConvertUtil.convert(attachBO, Attach.class);
        // 获取主键序列
        Long attachId = IdUtil.getSequence(Attach.TABLE_NAME);
        // Any attachId the BO carried is replaced by the new sequence value, so a caller cannot
        // pick the key on insert.
        attach.setAttachId(attachId);
        // 删除状态 0：未删除
        attach.setDeleted(0);
        // 创建人
        attach.setCreatorId(loginUserId);
        // 创建时间
        attach.setCreatedate(new Date());

        // 数据插入
        attachPlusDao.insertSelective(attach);
        // Returns the ID assigned above, not the result of insertSelective.
        return attachId;
    }

    /**
     * 
     * 方法说明: 修改附件
     */
    @Override
    public Integer update(@NotNull AttachBO attatchBO) {
        // model转换
        Attach attach = ConvertUtil.convert(attatchBO, Attach.class);
        // The BO's attachId, optional in AttachBO, is passed through as is, and the DAO's result
        // is returned to the caller.
        return attachPlusDao.updateSelective(attach);
    }

    /**
     * 
     * 方法说明: 删除附件
     */
    @Override
    public Integer delete(@NotNull Long attachId) {

        // Only the ID and the two deletion fields are set, so the row is kept and merely flagged,
        // and the listing methods below, which filter on deleted 0, stop returning it.
        Attach attach = new Attach(attachId);
        // 删除状态 1：已删除
        attach.setDeleted(1);
        // 删除时间
        attach.setDeletedate(new Date());
        return attachPlusDao.updateSelective(attach);
    }

    /**
     * 
     * 方法说明: 分页查询附件
     */
    @Override
    public Paging<AttachVO> getMngVOList(@NotNull AttachQueryBO attatchQueryBO) {

        // model转换
        AttachQuery query = new AttachQuery(attatchQueryBO.getPageNumber(), attatchQueryBO.getPageSize());
        ConvertUtil.copyProperties(attatchQueryBO, query);
        // Set after the copy so the filter is deleted 0 whatever copyProperties wrote into the
        // query.
        query.setDeleted(0);
        // 设置排序规则
        query.getPage().setSortColumns("cath.CREATEDATE DESC");
        // 分页查询数据
        Paging<AttachVO> attachVOPaging = attachPlusDao.findPaging(query, AttachVO.class);
        return attachVOPaging;
    }

    /**
     * 
     * 方法说明: 查询详情
     */
    @Override
    public AttachDetailVO getInfo(@NotNull Long attachId) {

        Attach attach = getById(attachId);
        // When getById finds nothing, null is returned rather than a converted empty VO.
        if (attach == null) {
            return null;
        }
        return ConvertUtil.convert(attach, AttachDetailVO.class);
    }

    /**
     * 
     * 方法说明: 查询附件列表
     */
    @Override
    public List<AttachVO> getVOList(@NotNull AttachQueryBO attatchQueryBO) {

        // model转换
        AttachQuery query = new AttachQuery(attatchQueryBO.getPageNumber(), attatchQueryBO.getPageSize());
        ConvertUtil.copyProperties(attatchQueryBO, query);
        // Built the same way as getMngVOList, but the rows come from findList and are returned as
        // a plain converted list rather than a Paging from findPaging.
        query.setDeleted(0);
        // 设置排序规则
        query.getPage().setSortColumns("cath.CREATEDATE DESC");
        List<Attach> attachList = attachPlusDao.findList(query);
        return ConvertUtil.convert(attachList, AttachVO.class);
    }

    /**
     * 
     * 方法说明: 根据业务ID和类型查询附件列表
     */
    @Override
    public List<AttachVO> getVOList(@NotNull Long businessId, @NotNull Integer businesstype, String name, Integer pageNumber, Integer pageSize) {
        // 查询数据封装
        AttachQuery query = new AttachQuery(pageNumber, pageSize);
        query.setBusinessId(businessId);
        query.setBusinesstype(businesstype);
        query.setName(name);
        // name, pageNumber and pageSize are optional and passed through as given, while the
        // interface requires businessId and businesstype.
        query.setDeleted(0);
        // 设置排序规则
        query.getPage().setSortColumns("cath.CREATEDATE DESC");

        List<Attach> attatchList = attachPlusDao.findList(query);
        return ConvertUtil.convert(attatchList, AttachVO.class);
    }

    /**
     * 
     * 方法说明: 根据业务ID和类型查询附件列表
     */
    @Override
    public List<AttachDetailVO> getDetailVOList(@NotNull Long businessId,
            @NotNull Integer businesstype) {

        // 查询数据封装
        AttachQuery query = new AttachQuery(1, 1000);
        // Page number 1 and size 1000 are fixed in the query, unlike the caller-chosen paging of
        // the overload above, and no name filter is set.
        query.setBusinessId(businessId);
        query.setBusinesstype(businesstype);
        query.setDeleted(0);
        // 设置排序规则
        query.getPage().setSortColumns("cath.CREATEDATE DESC");

        List<Attach> attatchList = attachPlusDao.findList(query);
        return ConvertUtil.convert(attatchList, AttachDetailVO.class);
    }

    /**
     * 
     * 方法说明: 修改附件名字
     */
    @Override
    public Integer updateName(@NotNull Long attachId, @NotBlank String name) {
        Attach attach = new Attach();
        // Only the ID and the new name are set before the selective update, as in delete.
        attach.setAttachId(attachId);
        attach.setName(name);
        return attachPlusDao.updateSelective(attach);
    }

}
