/*
 * Maintains and reads the links between questions and tags. update wipes a question's links and
 * inserts one freshly keyed link per tag id, all stamped with the same time. getTags reads the
 * links sorted by createdate, gathers their tag ids, fetches the tag rows through the tag service
 * and converts them to ExamTagVO; the batch form then regroups those VOs per question id.
 */
package com.lorlanor.prd.exam.examtag.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examtag.dao.IExamQuestionTagPlusDao;
import com.lorlanor.prd.exam.examtag.model.ExamQuestionTag;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.service.IExamQuestionTagPlusService;
import com.lorlanor.prd.exam.examtag.service.IExamTagTagPlusService;
import com.lorlanor.prd.exam.examtag.vo.ExamQuestionTagQuery;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamQuestionTagPlusService extends PrdBaseService<ExamQuestionTag, Long, ExamQuestionTagQuery> implements IExamQuestionTagPlusService {

	private IExamQuestionTagPlusDao examQuestionTagPlusDao;
	
	@Autowired
	private IExamTagTagPlusService examTagTagPlusService;
	
	public void setExamQuestionTagPlusDao(IExamQuestionTagPlusDao dao) {
		this.examQuestionTagPlusDao = dao;
	}
	
	public IExamQuestionTagPlusDao getExamQuestionTagPlusDao() {
		return this.examQuestionTagPlusDao;
	}
	
	@Override
	public IEntityDao<ExamQuestionTag, Long, ExamQuestionTagQuery> getEntityDao() {
		return this.examQuestionTagPlusDao;
	}

	@Override
	public void update(Long questionId, List<Long> tagIds) {
		// Deleting first makes update a full replacement: a null or empty tagIds leaves the
		// question with no tags at all.
		examQuestionTagPlusDao.deleteByQuestionId(questionId);
		
		Date now = new Date();
		List<ExamQuestionTag> list = new ArrayList<ExamQuestionTag>();
		// The null check in the loop condition makes a null list run zero times instead of
		// throwing.
		for(int i=0;tagIds!=null&&i<tagIds.size();i++){
			ExamQuestionTag item = new ExamQuestionTag();
			// Each link draws its own key from the table's sequence, so duplicate tag ids in the
			// input become duplicate links.
			item.setQuestagId(IdUtil.getSequence(ExamQuestionTag.TABLE_NAME));
			item.setQuestionId(questionId);
			item.setTagId(tagIds.get(i));
			item.setCreatedate(now);
			list.add(item);
		}
		
		// Skips the batch insert when there is nothing to add.
		if(!CollectionUtils.isEmpty(list)){
			insertBatch(list);
		}
	}

	@Override
	public void deleteByQuestionId(Long questionId) {
		examQuestionTagPlusDao.deleteByQuestionId(questionId);
	}

	@Override
	public List<ExamTagVO> getTags(Long questionId) {
		if(questionId == null){
			return null;
		}
		ExamQuestionTagQuery query = new ExamQuestionTagQuery();
		query.setQuestionId(questionId);
		query.getPage().setSortColumns("createdate");
		List<ExamQuestionTag> examTagList = examQuestionTagPlusDao.findAll(query);
		List<Long> tagIds = IdUtil.getIds(examTagList, e->e.getTagId());
		// A question with no links returns null, the same as a null questionId.
		if(CollectionUtils.isEmpty(tagIds)){
			return null;
		}
		List<ExamTagTag> tagTags = examTagTagPlusService.getByIds(tagIds);
		
		List<ExamTagVO> vos = ConvertUtil.convert(tagTags, ExamTagVO.class);
		return vos;
	}

	@Override
	public Map<Long, List<ExamTagVO>> getTags(List<Long> questionIds) {
		// Returns null rather than an empty map when there are no question ids or no links at all.
		if(CollectionUtils.isEmpty(questionIds)){
			return null;
		}
		ExamQuestionTagQuery query = new ExamQuestionTagQuery();
		query.setQuestionIds(questionIds);
		query.getPage().setSortColumns("createdate");
		List<ExamQuestionTag> examTagList = examQuestionTagPlusDao.findAll(query);
		List<Long> tagIds = IdUtil.getIds(examTagList, e->e.getTagId());
		if(CollectionUtils.isEmpty(tagIds)){
			return null;
		}
		List<ExamTagTag> tagTags = examTagTagPlusService.getByIds(tagIds);
		
		List<ExamTagVO> tagVOs = ConvertUtil.convert(tagTags, ExamTagVO.class);
		// Indexes the tags by id so that each link can find its VO; a tag id the lookup did not
		// return yields no VO.
		Map<Long, ExamTagVO> mapTags = new HashMap<Long, ExamTagVO>();
		for(int i=0;tagVOs!=null&&i<tagVOs.size();i++){
			mapTags.put(tagVOs.get(i).getTagId(), tagVOs.get(i));
		}
		
		
		Map<Long, List<ExamTagVO>> map = new HashMap<Long, List<ExamTagVO>>();
		for(int i=0;i<examTagList.size();i++){
			Long questionId = examTagList.get(i).getQuestionId();
			Long tagId = examTagList.get(i).getTagId();
			// A question becomes a key as soon as it has a link, even when none of its tags
			// resolve. Example: links (q1,t1), (q1,t9), (q2,t2) with t9 missing give q1→[t1] and
			// q2→[t2].
			List<ExamTagVO> quesTagVOs = map.get(questionId);
			if(quesTagVOs == null){
				quesTagVOs = new ArrayList<ExamTagVO>();
				map.put(questionId, quesTagVOs);
			}
			ExamTagVO tmp = mapTags.get(tagId);
			if(tmp != null){
				// The same VO instance is shared by every question that carries that tag.
				quesTagVOs.add(tmp);
			}
		}
		return map;
	}
}
