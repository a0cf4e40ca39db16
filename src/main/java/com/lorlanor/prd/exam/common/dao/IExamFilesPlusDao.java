package com.lorlanor.prd.exam.common.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.vo.ExamFilesQuery;

/**
 * 自定义文件表DAO接口.
 */
public interface IExamFilesPlusDao extends IPrdBaseDao<ExamFiles, Long, ExamFilesQuery> {

}
