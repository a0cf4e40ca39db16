/*
 * Stores exam monitor errors: insertError builds an ExamMonError for a result and error count,
 * stamps it with the current time, fills its content with the exception's stack trace cut to 1000
 * characters, and writes it through the inherited insert, which uses the injected DAO returned by
 * getEntityDao.
 */
package com.lorlanor.prd.exam.exammonitor.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonErrorPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonError;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonErrorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonErrorQuery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExamMonErrorPlusService extends PrdBaseService<ExamMonError, Map<String,Object>, ExamMonErrorQuery> implements IExamMonErrorPlusService {
	
	private static final Logger log = LoggerFactory.getLogger(ExamMonErrorPlusService.class);
	@Resource
	private IExamMonErrorPlusDao examMonErrorPlusDao;
	
	public ExamMonErrorPlusService(){
	}

	@Override
	public IEntityDao<ExamMonError, Map<String,Object>, ExamMonErrorQuery> getEntityDao() {
		return examMonErrorPlusDao;
	}

	@Override
	public void insertError(Long resultId, Integer errorCount, Exception ex) {
		ExamMonError model = new ExamMonError(resultId, errorCount);
		model.setCreatedate(new Date());
		model.setContent(getErrorString(ex, 1000));
		insert(model);
	}
	
	/**
	 * 获取异常输出信息
	 * @param ex
	 * @param limitChars
	 * @return
	 */
	private String getErrorString(Exception ex, int limitChars) {
		StringBuilder sb = new StringBuilder();
		// The stack trace is printed into an in-memory buffer and read back as a string; the catch
		// is there because ByteArrayOutputStream.close declares IOException, and on that path the
		// error is logged and whatever was collected is still returned.
		try (ByteArrayOutputStream bos = new ByteArrayOutputStream(16 * 1024)) {
			try (PrintStream ps = new PrintStream(bos)) {
				ex.printStackTrace(ps);
				sb.append(bos.toString());
			}
		}
		catch (IOException e) {
			log.error("", e);
		}
		String str = sb.toString();
		// Truncation keeps the first limitChars characters, so a 2500-character trace with limit
		// 1000 keeps only its first 1000, dropping the deepest frames.
		if (str.length() > limitChars) {
			return str.substring(0, limitChars);
		}
		return str;
	}
}
