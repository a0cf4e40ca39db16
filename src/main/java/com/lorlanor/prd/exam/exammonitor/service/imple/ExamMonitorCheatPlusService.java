/*
 * Records cheating evidence for exam results and keeps the monitor summary in step. Each insert
 * path writes cheat rows and then, per result id, counts that result's cheat rows and writes the
 * count into both cheatinfo and cheatcount of the ExamMonitor through
 * IExamMonitorPlusService.updateSelective. fillExamMonitorVOs later replaces the count in the VOs
 * with the joined remarks, reading cheat rows only when at least one VO reports a positive cheat
 * count.
 */
package com.lorlanor.prd.exam.exammonitor.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exammonitor.dao.IExamMonitorCheatPlusDao;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorCheatPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamMonitorCheatPlusService extends PrdBaseService<ExamMonitorCheat, Long, ExamMonitorCheatQuery> implements IExamMonitorCheatPlusService {
	
	@Autowired
	private IExamMonitorPlusService examMonitorPlusService;

	private IExamMonitorCheatPlusDao examMonitorCheatPlusDao;
	
	public ExamMonitorCheatPlusService(){
		// 默认的构造函数
	}
	
	public void setExamMonitorCheatPlusDao(IExamMonitorCheatPlusDao dao){
		this.examMonitorCheatPlusDao = dao;
	}
	
	public IExamMonitorCheatPlusDao getExamMonitorCheatPlusDao(){
		return examMonitorCheatPlusDao;
	}
	
	@Override
	public IEntityDao<ExamMonitorCheat, Long, ExamMonitorCheatQuery> getEntityDao() {
		return examMonitorCheatPlusDao;
	}

	@Override
	public Long insertCheat(ExamMonitorCheat examMonitorCheat) {
		// A null cheat or one without a result id is skipped and null is returned; otherwise the
		// returned mcId is whatever the cheat object holds after insert.
		if (examMonitorCheat != null && examMonitorCheat.getResultId() != null) {
			insert(examMonitorCheat);
			updateMonitorCheatInfo(examMonitorCheat.getResultId());
			return examMonitorCheat.getMcId();
		}
		return null;
	}
	
	@Override
	public void insertCheatBatch(List<ExamMonitorCheat> cheatList) {
		if (cheatList == null || cheatList.isEmpty()) {
			return;
		}
		insertBatch(cheatList);
		// If IdUtil.getIds keeps duplicates, a result is recounted once per row; each recount
		// reads the full current total, so the stored value is the same either way.
		List<Long> resultIds = IdUtil.getIds(cheatList, e -> e.getResultId());
		for (int i = 0; resultIds != null && i < resultIds.size(); i++) {
			updateMonitorCheatInfo(resultIds.get(i));
		}
	}

	@Override
	public List<ExamMonitorCheatVO> groupByArrangeUsers(Long arrangeId, List<Long> userIds) {
		return this.examMonitorCheatPlusDao.groupByArrangeUsers(arrangeId, userIds);
	}

	@Override
	public int deleteByResultAndType(Long resultId, int type) {
		return this.examMonitorCheatPlusDao.deleteByResultAndType(resultId, type);
	}

	@Override
	public void fillExamMonitorVOs(List<ExamMonitorVO> examMonitorVOs) {
		boolean hasCheat = hasCheat(examMonitorVOs);
		if (!hasCheat) {
			return;
		}
		
		List<ExamMonitorCheat> cheatList = null;
		List<Long> resultIds = IdUtil.getIds(examMonitorVOs, e -> e.getResultId());
		if (resultIds != null && resultIds.size() > 0) {
			// Only resultId and remark are fetched, ordered by resultId then createdate; the
			// matching loop below depends on rows of one result being adjacent.
			ExamMonitorCheatQuery query = new ExamMonitorCheatQuery(1, 9999);
			query.setColumns("resultId, remark");
			query.setResultIds(resultIds);
			query.getPage().setSortColumns("resultId, createdate");
			// 查询作弊列表
			cheatList = this.examMonitorCheatPlusDao.findList(query);		
		}
		if (ListUtil.isNullorEmpty(cheatList)) {
			return;
		}
		
		// 按resultId拼接作弊说明，作弊列表已按resultId排序
		for (int i = 0; i < examMonitorVOs.size(); i++) {
			ExamMonitorVO examMonitorVO = examMonitorVOs.get(i);
			if (examMonitorVO.getResultId() == null) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			for (int j = 0; j < cheatList.size(); j++) {
				ExamMonitorCheat cheat = cheatList.get(j);
				if (examMonitorVO.getResultId().equals(cheat.getResultId())) {
					sb.append(";").append(cheat.getRemark());
				}
				else if (sb.length() > 0){
					break;
				}
			}
			examMonitorVO.setCheatinfo(sb.length() == 0 ? "" : sb.substring(1));
		}
	}

	private void updateMonitorCheatInfo(Long resultId) {
		if (resultId == null) {
			return;
		}
		ExamMonitorCheatQuery query = new ExamMonitorCheatQuery();
		query.setResultId(resultId);
		// Counts cheat rows for this result after the insert, so the stored value is the running
		// total, not the batch size.
		long cheatNum = count(query);
		
		ExamMonitor tmp = new ExamMonitor(resultId);
		// cheatinfo is stored as the count's text, for example "3" for three rows, alongside the
		// int cheatcount.
		tmp.setCheatinfo(cheatNum + "");
		tmp.setCheatcount((int)cheatNum);
		examMonitorPlusService.updateSelective(tmp);
	}

	private boolean hasCheat(List<ExamMonitorVO> examMonitorVOs) {
		if (ListUtil.isNullorEmpty(examMonitorVOs)) {
			return false;
		}
		for (int i = 0; i < examMonitorVOs.size(); i++) {
			ExamMonitorVO examMonitorVO = examMonitorVOs.get(i);
			if (examMonitorVO.getCheatcount() != null && examMonitorVO.getCheatcount() > 0) {
				return true;
			}
		}
		return false;
	}
}
