/*
 * Manages content items of a phase, each linking a phase to an exam arrange whose id is stored as
 * the item's contentId. An insert first creates the arrange through the arrange service and then
 * stores a content row that points to it, while an update goes only to the arrange. Reads filter
 * on deleted=0, sort by ordernum, and add arrange data: the management view merges arrange VO
 * properties and the mini view copies the title. Ordernums follow the same rules as the phase
 * service: append after the highest value, renumber 1..n when values repeat or are missing, and
 * swap with the neighbour to move.
 */
package com.lorlanor.prd.exam.examseries.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentBO;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentQueryBO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeMngVO;
import com.lorlanor.prd.exam.examseries.dao.IExamSeriesPhasecontentPlusDao;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasecontentPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMiniVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentQuery;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamSeriesPhasecontentPlusService extends PrdBaseService<ExamSeriesPhasecontent, Long, ExamSeriesPhasecontentQuery>
		implements IExamSeriesPhasecontentPlusService {

    @Autowired
    private IExamArrangePlusService examArrangePlusService;

	private IExamSeriesPhasecontentPlusDao examSeriesPhasecontentPlusDao;
	
	public void setExamSeriesPhasecontentPlusDao(IExamSeriesPhasecontentPlusDao dao) {
		this.examSeriesPhasecontentPlusDao = dao;
	}

	public IExamSeriesPhasecontentPlusDao getExamSeriesPhasecontentPlusDao() {
		return this.examSeriesPhasecontentPlusDao;
	}

	@Override
	public IEntityDao<ExamSeriesPhasecontent, Long, ExamSeriesPhasecontentQuery> getEntityDao() {
		return this.examSeriesPhasecontentPlusDao;
	}
	
	@Override
	public List<ExamSeriesPhasecontentMngVO> findMngVOList(ExamSeriesPhasecontentQueryBO queryBO) {
	    // Without a phase id the method returns null instead of listing content across all phases.
	    if (queryBO.getPhaseId() == null) {
	        return null;
        }

		// Other filters on the BO are carried over by the conversion; deleted=0 and the sort order
		// are then forced.
		ExamSeriesPhasecontentQuery examSeriesPhasecontentQuery = ConvertUtil.convert(queryBO, ExamSeriesPhasecontentQuery.class);
		examSeriesPhasecontentQuery.setDeleted(0);
        examSeriesPhasecontentQuery.getPage().setSortColumns("ordernum, createdate");
		List<ExamSeriesPhasecontent> models = examSeriesPhasecontentPlusDao.findAll(examSeriesPhasecontentQuery);
        // After a renumber the rows are read again, so the VOs show the corrected ordernums.
        if (correctOrderNum(models)) {
            models = examSeriesPhasecontentPlusDao.findAll(examSeriesPhasecontentQuery);
        }

		List<Long> arrangeIds = IdUtil.getIds(models, e->e.getContentId());
		// One batch call fetches the arrange management VOs. Each content VO is then matched by
		// arrangeId and merged with the first match through ConvertUtil.copyProperties.
		List<ExamArrangeMngVO> arrangeMngVOs = examArrangePlusService.findMngVOs(arrangeIds);

		List<ExamSeriesPhasecontentMngVO> vos = ConvertUtil.convert(models, ExamSeriesPhasecontentMngVO.class);
        for (int i = 0; vos != null && i < vos.size(); i++) {
            Long contentId = vos.get(i).getContentId();
            for (int j = 0; contentId != null && arrangeMngVOs != null && j < arrangeMngVOs.size(); j++) {
                if (contentId.equals(arrangeMngVOs.get(j).getArrangeId())) {
                    ConvertUtil.copyProperties(arrangeMngVOs.get(j), vos.get(i));
                    break;
                }
            }
        }

		return vos;
	}

	@Override
	public ExamSeriesPhasecontent txInsert(ExamSeriesPhasecontentBO bo, Long currUserId, Long domainId) {
		// The arrange is created first because its id becomes the contentId of the new content
		// row.
		Long arrangeId = this.examArrangePlusService.insert(currUserId, domainId, bo);

		ExamSeriesPhasecontent model = ConvertUtil.convert(bo, ExamSeriesPhasecontent.class);
		model.setId(IdUtil.getSequence("EXAM_SERIES_PHASECONTENT"));
        model.setContentId(arrangeId);
		model.setDeleted(0);
		model.setCreateId(currUserId);
		model.setCreatedate(new Date());
        // Places the item after the highest ordernum in its phase; for example, if the highest is
        // 5, the new item gets 6.
        model.setOrdernum(getNextOrdernum(bo.getPhaseId()));
		examSeriesPhasecontentPlusDao.insert(model);
		return model;
	}

	@Override
	public void txUpdate(ExamSeriesPhasecontentBO bo, Long currUserId, Long domainId) {
		// Only the linked arrange is updated; the content row, including its ordernum, stays as it
		// is.
		this.examArrangePlusService.update(currUserId, domainId, bo);
	}

	@Override
	public void delete(Long id, Long currUserId) {
		// Soft delete of the content row only, marked deleted=1 with deleter and time; the linked
		// arrange is not touched here.
		ExamSeriesPhasecontent model = new ExamSeriesPhasecontent();
		model.setId(id);
		model.setDeleted(1);
		model.setDeleteId(currUserId);
		model.setDeletedate(new Date());
		examSeriesPhasecontentPlusDao.updateSelective(model);
	}

	@Override
	public List<ExamSeriesPhasecontentMiniVO> getPhasecontentMiniVOs(Long phaseId) {
		if (phaseId == null) {
			return null;
		}
		// Delegates to the list version, which also returns null when no live content exists.
		return getPhasecontentMiniVOs(Arrays.asList(phaseId));
	}

	@Override
	public List<ExamSeriesPhasecontentMiniVO> getPhasecontentMiniVOs(List<Long> phaseIds) {
		if (CollectionUtils.isEmpty(phaseIds)) {
			return null;
		}
		ExamSeriesPhasecontentQuery examSeriesPhasecontentQuery = new ExamSeriesPhasecontentQuery();
		examSeriesPhasecontentQuery.setPhaseIds(phaseIds);
		examSeriesPhasecontentQuery.setDeleted(0);
		// Sorting by phaseid first groups the rows by phase, and within each phase by ordernum and
		// createdate; the phase service relies on this order when it attaches children.
		examSeriesPhasecontentQuery.getPage().setSortColumns("phaseid, ordernum, createdate");
		List<ExamSeriesPhasecontent> contentModels = examSeriesPhasecontentPlusDao.findAll(examSeriesPhasecontentQuery);
        if (CollectionUtils.isEmpty(contentModels)) {
            return null;
        }

		List<Long> arrangeIds = IdUtil.getIds(contentModels, e->e.getContentId());
		List<ExamArrange> arranges = examArrangePlusService.getByIds(arrangeIds);

		List<ExamSeriesPhasecontentMiniVO> vos = ConvertUtil.convert(contentModels, ExamSeriesPhasecontentMiniVO.class);
		for (int i = 0; vos != null && i < vos.size(); i++) {
		    ExamArrange arrange = null;
            // The inner loop has no break, so if several arranges match, the last one's title
            // wins. If no arrange matches, the title stays as the conversion left it.
            for (int j = 0; arranges != null && j < arranges.size(); j++) {
                arrange = arranges.get(j);
				if (arrange.getArrangeId().equals(vos.get(i).getContentId())) {
					vos.get(i).setTitle(arrange.getTitle());
				}
			}
		}
		return vos;
	}

	@Override
	public boolean moveUpDown(ExamSeriesPhasecontent phasecontent, boolean isMoveUp) {
		if (phasecontent == null || phasecontent.getPhaseId() == null) {
			return false;
		}

		ExamSeriesPhasecontentQuery query = new ExamSeriesPhasecontentQuery();
		query.setPhaseId(phasecontent.getPhaseId());
		query.setDeleted(0);
		// Same swap logic as the phase service, keyed by the content row id within one phase; a
		// first-in-order or missing item returns false.
		query.getPage().setSortColumns(isMoveUp ? "ORDERNUM" : "ORDERNUM DESC");
		List<ExamSeriesPhasecontent> list = findAll(query);
		for(int i = 0; list != null && i < list.size(); i++){
			ExamSeriesPhasecontent item = list.get(i);
			if(phasecontent.getId().equals(item.getId())){
				if(i == 0){
					return false;
				}
				ExamSeriesPhasecontent item1 = new ExamSeriesPhasecontent(list.get(i - 1).getId());
				item1.setOrdernum(list.get(i).getOrdernum());
				updateSelective(item1);

				ExamSeriesPhasecontent item2 = new ExamSeriesPhasecontent(list.get(i).getId());
				item2.setOrdernum(list.get(i - 1).getOrdernum());
				updateSelective(item2);
				return true;
			}
		}
		return false;
	}

	private int getNextOrdernum(Long phaseId){
		int ordernum = 1;
		// Reads the highest ordernum in the phase with no deleted filter, so deleted items count;
		// the result is 1 when nothing is found or the top value is null.
		ExamSeriesPhasecontentQuery query = new ExamSeriesPhasecontentQuery(1, 1);
		query.setPhaseId(phaseId);
		query.getPage().setSortColumns("ORDERNUM DESC");
		ExamSeriesPhasecontent lastPhasecontent = (ExamSeriesPhasecontent)getPrdEntityDao().findOne(query);
		if(lastPhasecontent != null && lastPhasecontent.getOrdernum() != null){
			ordernum = lastPhasecontent.getOrdernum() + 1;
		}
		return ordernum;
	}

	private boolean correctOrderNum(List<ExamSeriesPhasecontent> list){
		if(list == null || list.isEmpty()){
			return false;
		}
		Set<Integer> orderNumSet = new HashSet<>();
		for(int i = 0; i < list.size(); i++){
			Integer orderNum = list.get(i).getOrdernum();
			if(orderNum != null){
				orderNumSet.add(orderNum);
			}
		}
		// Distinct non-null ordernums equal to the row count mean the order is sound. Otherwise
		// all rows are rewritten to 1..n in their sorted order and the method returns true.
		if(orderNumSet.size() == list.size()){
			return false;
		}
		for(int i = 0; i < list.size(); i++){
			ExamSeriesPhasecontent model = new ExamSeriesPhasecontent(list.get(i).getId());
			model.setOrdernum(i + 1);
			updateSelective(model);
		}
		return true;
	}

}
