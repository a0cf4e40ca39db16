package com.lorlanor.prd.lms.common.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.vo.FilesQuery;

import javax.validation.constraints.NotNull;

/**
 * 文件 Dao 接口
 */
public interface IFilesPlusDao extends IPrdBaseDao<Files, Long, FilesQuery> {
    /**
     * 根据业务对象id和文件业务子类型来删除文件
     *
     * @param srcobjectId 业务对象id
     * @param subtype 文件业务子类型
     * @return 受影响的行数
     */
    int deleteBySidAndSubtype(@NotNull Long srcobjectId, @NotNull Integer subtype);
}
