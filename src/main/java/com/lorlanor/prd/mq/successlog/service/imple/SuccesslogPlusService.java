/*
 * Builds success log entries from message details and hands them to the inherited insert;
 * getEntityDao exposes the success log DAO to the base service. Reads and deletions go straight to
 * that DAO. The DAO must be injected through its setter before any call.
 */
package com.lorlanor.prd.mq.successlog.service.imple;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.mq.sendlog.vo.MqHandlelogMngVO;
import com.lorlanor.prd.mq.successlog.dao.ISuccesslogPlusDao;
import com.lorlanor.prd.mq.successlog.model.Successlog;
import com.lorlanor.prd.mq.successlog.service.ISuccesslogPlusService;
import com.lorlanor.prd.mq.successlog.vo.SuccesslogQuery;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * The service class for the Successlog entity.
 */
@Service
public class SuccesslogPlusService
	extends PrdBaseService<Successlog, Long, SuccesslogQuery>
	implements ISuccesslogPlusService {

	/**
	 * The DAO.
	 */
	private ISuccesslogPlusDao successlogPlusDao;
	
	
	/**
	 * Set the DAO.
	 */
	public void setSuccesslogPlusDao(ISuccesslogPlusDao dao) {
		this.successlogPlusDao = dao;
	}
	
	
	/**
	 * Get the DAO.
	 * @return the DAO
	 */
	public ISuccesslogPlusDao getSuccesslogPlusDao() {
		return this.successlogPlusDao;
	}
	
	
    public IEntityDao<Successlog, Long, SuccesslogQuery> getEntityDao() {
        return this.successlogPlusDao;
    }

	@Override
	public int insert(String gkey, String topic, String action, String msgBody, String handlerName, Integer handlerEnable,
			Date beginDate, Date endDate) throws SQLException {
		Date now = new Date();
		Successlog successlog = new Successlog();
		// The key comes from the MQ_SUCCESSLOG sequence, so isNew is false from here on.
		// createdate is the time of this call, while beginDate and endDate are kept as passed.
		successlog.setSuccesslogId(IPrimaryKey.DEFAULT.getSequence(Successlog.TABLE_NAME));
		successlog.setGkey(gkey);
		successlog.setTopic(topic);
		successlog.setAction(action);
		successlog.setBody(trim(msgBody,3000));
		successlog.setHandlername(handlerName);
		successlog.setHandlerenable(handlerEnable);
		successlog.setBegindate(beginDate);
		successlog.setEnddate(endDate);
		successlog.setCreatedate(now);
		return this.insert(successlog);
	}


	public List<MqHandlelogMngVO> getHandleMngVOList(@NotNull String mqGkey) {
		return successlogPlusDao.getHandleMngVOList(mqGkey);
	}
	
	
	public void deletelog() {
		// The reserve-day count is unboxed and combined with the current time by DateUtil.minus,
		// and the result is the cutoff handed to the DAO.
		Date reserveDate = DateUtil.minus(new Date(), AppconfigUtil.getMessageQLogReserveDays().intValue());
		successlogPlusDao.deletelog(reserveDate);
	}
	
	public void deletelog(Date beginDate, Date endDate) {
		successlogPlusDao.deletelog(beginDate, endDate);
	}


	/**
	 * Cuts the string to at most maxLength UTF-8 bytes.
	 */
	private String trim(String str, int maxLength) {
		int utf8_max_length = maxLength / 3;
		// A UTF-16 char takes at most 3 UTF-8 bytes, so a string of at most maxLength / 3 chars
		// cannot be too long and skips encoding. For 3000 that limit is 1000 chars; null is
		// returned as is.
		if (str != null && str.length() > utf8_max_length) {
			byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
			if (bytes.length <= maxLength) {
				return str;
			}
			// The cut point starts at maxLength rounded down to a multiple of 3 (3000 stays 3000,
			// 3001 becomes 3000) and moves back so that no character is split. It counts bytes,
			// not characters.
			int cut = utf8_max_length * 3;
			// bytes[cut] is the first byte left out, and while it is a continuation byte the cut
			// moves back. Example: one ASCII char followed by 1000 three-byte chars is 3001 bytes.
			// bytes[3000] and bytes[2999] are continuations, so the cut stops at 2998 and the
			// result keeps 999 of those chars.
			while (cut > 0 && (bytes[cut] & 0xC0) == 0x80) {
				cut--;
			}
			return new String(bytes, 0, cut, StandardCharsets.UTF_8);
		}
		return str;
	}
	
}
