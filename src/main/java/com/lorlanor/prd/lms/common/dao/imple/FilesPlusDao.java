/*
 * Adds to the generic PrdBaseDao operations on file records a delete that matches rows by owning
 * object id and business subtype.
 */
package com.lorlanor.prd.lms.common.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.lms.common.dao.IFilesPlusDao;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.vo.FilesQuery;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

@Repository
public class FilesPlusDao extends PrdBaseDao<Files, Long, FilesQuery> implements IFilesPlusDao {


    @Override
    public int deleteBySidAndSubtype(@NotNull Long srcobjectId, @NotNull Integer subtype) {
        // The map keys "subtype" and "srcobjectId" must match the parameter names used in the
        // mapped deleteBySidAndSubtype statement.
        Map<String, Object> params = new HashMap<>();
        params.put("subtype", subtype);
        params.put("srcobjectId", srcobjectId);
        // The mapped statement is looked up under this DAO's namespace and run through update,
        // whose return value is the number of affected rows.
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".deleteBySidAndSubtype", params);
    }
}
