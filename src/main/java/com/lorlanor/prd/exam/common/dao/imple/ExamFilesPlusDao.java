package com.lorlanor.prd.exam.common.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.common.dao.IExamFilesPlusDao;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.vo.ExamFilesQuery;

import org.springframework.stereotype.Repository;

/**
 * 自定义文件表DAO实现类.
 */
@Repository
public class ExamFilesPlusDao extends PrdBaseDao<ExamFiles, Long, ExamFilesQuery>  implements IExamFilesPlusDao {

}
