/*
 * Implements the numbering-rule service on PrdBaseService, which reaches storage through the DAO
 * that getEntityDao returns. update turns a SyscodeBO into an entity, stamps the editor and time,
 * and hands it to updateSelective. getVOList converts the stored rules to view objects and
 * attaches updater users. getSyscodeByBusinessType filters by type using a one-row page.
 */
package com.lorlanor.prd.sys.syscode.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.sys.syscode.bo.SyscodeBO;
import com.lorlanor.prd.sys.syscode.dao.ISyscodePlusDao;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.service.ISyscodePlusService;
import com.lorlanor.prd.sys.syscode.vo.SyscodeQuery;
import com.lorlanor.prd.sys.syscode.vo.SyscodeVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SyscodePlusService extends PrdBaseService<Syscode, Long, SyscodeQuery> implements ISyscodePlusService {

    @Resource
    private ISyscodePlusDao syscodePlusDao;

    @Override
    public IEntityDao<Syscode, Long, SyscodeQuery> getEntityDao() {
        return syscodePlusDao;
    }

    @Override
    public Integer update(Long userId, SyscodeBO syscodeBO) {
        // The BO holds only syscodeId and coderule, so those are the only rule values this update
        // can supply.
        Syscode syscode = ConvertUtil.convert(syscodeBO, Syscode.class);
        syscode.setUpdaterId(userId);
        syscode.setUpdatedate(new Date());
        return updateSelective(syscode);
    }

    @Override
    public List<SyscodeVO> getVOList() {
        SyscodeQuery query = new SyscodeQuery(1,100);
        // The sort column carries the sycd prefix, so it must match the table alias used in the
        // DAO's query.
        query.getPage().setSortColumns(" sycd.UPDATEDATE ");

        List<Syscode> syscodeList = syscodePlusDao.findList(query);
        // When no rows are found this returns null rather than an empty list.
        if (ListUtil.isNullorEmpty(syscodeList)) {
            return null;
        }
        List<SyscodeVO> syscodeVOList = ConvertUtil.convert(syscodeList, SyscodeVO.class);
        UserCoreUtil.setUserVO(syscodeVOList, SyscodeVO::getUpdaterId, SyscodeVO::setUpdaterUser);
        return syscodeVOList;
    }

    @Override
    public Syscode getSyscodeByBusinessType(Integer businessType) {
        SyscodeQuery query = new SyscodeQuery(1,1);
        query.setBusinesstype(businessType);
        return syscodePlusDao.findOne(query);
    }
}
