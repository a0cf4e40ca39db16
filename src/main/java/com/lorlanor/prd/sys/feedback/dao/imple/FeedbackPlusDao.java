/*
 * Spring repository that fulfils the IFeedbackPlusDao contract for Feedback records entirely
 * through inherited PrdBaseDao behaviour and adds no methods of its own.
 */
package com.lorlanor.prd.sys.feedback.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.sys.feedback.dao.IFeedbackPlusDao;
import com.lorlanor.prd.sys.feedback.model.Feedback;
import com.lorlanor.prd.sys.feedback.vo.FeedbackQuery;

import org.springframework.stereotype.Repository;

@Repository
public class FeedbackPlusDao extends PrdBaseDao<Feedback, Long, FeedbackQuery> implements IFeedbackPlusDao {
}
