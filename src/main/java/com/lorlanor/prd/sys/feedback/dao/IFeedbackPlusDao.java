/*
 * Binds the generic base DAO contract to Feedback records keyed by Long and filtered by
 * FeedbackQuery.
 */
package com.lorlanor.prd.sys.feedback.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.feedback.model.Feedback;
import com.lorlanor.prd.sys.feedback.vo.FeedbackQuery;

public interface IFeedbackPlusDao extends IPrdBaseDao<Feedback, Long, FeedbackQuery> {
}
