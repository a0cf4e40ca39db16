/*
 * Declares the data access contract for point business events, adding a batch delete by id to the
 * inherited base operations.
 */
package com.lorlanor.prd.point.busevent.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.busevent.vo.BusinesseventQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface IBusinesseventPlusDao extends IPrdBaseDao<Businessevent, Long, BusinesseventQuery> {

	Integer deleteBatch(List<Long> buseventIds);
}
