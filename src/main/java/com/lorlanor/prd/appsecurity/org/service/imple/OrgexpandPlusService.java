package com.lorlanor.prd.appsecurity.org.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.dao.IOrgPlusDao;
import com.lorlanor.prd.appsecurity.org.dao.IOrgexpandPlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreechangePlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgQuery;
import com.lorlanor.prd.appsecurity.org.vo.OrgexpandQuery;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeVO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.LinktypeEnum;
import com.lorlanor.prd.enums.OrgtreeCreatewayEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class OrgexpandPlusService extends PrdBaseService<Orgexpand, Map<String, Object>, OrgexpandQuery> implements IOrgexpandPlusService {
	private static final Logger log = LoggerFactory.getLogger(OrgexpandPlusService.class);

	@Autowired
	private IOrgtreePlusService orgtreePlusService;

	@Autowired
	private IOrgPlusDao orgPlusDao;

	@Resource
	@Lazy
	private IOrgPlusService orgPlusService;

	@Resource
	@Lazy
	private IDomainPlusService domainPlusService;

	@Resource
	private IOrgtreechangePlusService orgtreechangePlusService;

	@Resource
	@Lazy
	private IOrgexpandPlusService self;

	// get and set ------------------------------
	private IOrgexpandPlusDao orgexpandPlusDao;

	public void setOrgexpandPlusDao(IOrgexpandPlusDao dao) {
		this.orgexpandPlusDao = dao;
	}

	public IOrgexpandPlusDao getOrgexpandPlusDao() {
		return this.orgexpandPlusDao;
	}

	/**
	 * Supplies the DAO to the inherited base service, which the insert and insertBatch calls below
	 * rely on.
	 */
	public IEntityDao<Orgexpand, Map<String, Object>, OrgexpandQuery> getEntityDao() {
		return orgexpandPlusDao;
	}

	@Override
	public boolean hasBeginEnd(List<Long> beginOrgIds, Long endOrgId) {
		return orgexpandPlusDao.hasBeginEnd(beginOrgIds, endOrgId);
	}

	/**
	 * A null id deletes nothing and returns 0; otherwise returns the DAO's count of deleted rows
	 * matching containOrgId.
	 */
	@Override
	public int deleteExpandBySingle(Long orgId) {
		if (orgId == null) {
			return 0;
		}
		// 删除已有的related数据
		OrgexpandQuery query = new OrgexpandQuery();
		query.setContainOrgId(orgId);
		return this.orgexpandPlusDao.deleteByQuery(query);
	}

	@Override
	public int expandAllSelf() {
		return this.orgexpandPlusDao.expandAllSelf();
	}

	/**
	 * Writes the depth-0 row from an org to itself, for example id 5 named "A" gives idpath ",5,",
	 * namepath "A". Unlike expandDown and expandUp, it does not check for a null org.
	 */
	@Override
	public int expandSelf(Org org) {
		Orgexpand oe = new Orgexpand();
		oe.setBeginorgId(org.getOrgId());
		oe.setEndorgId(org.getOrgId());
		oe.setDepth(0);
		oe.setIdpath("," + org.getOrgId() + ",");
		oe.setNamepath(org.getOrgname());
		oe.setCreatedate(new Date());
		oe.setLinktype(0);
		oe.setCreateway(0);
		return this.insert(oe);
	}

	/**
	 * Seeds the recursion with the org's own id and name, so every downward row's paths start with
	 * ",id," and "name / ".
	 */
	@Override
	public int expandDown(Org org) {
		if (org == null) {
			return 0;
		}
		String prefixIdPath = "," + org.getOrgId() + ",";
		String prefixNamePath = org.getOrgname() + " / ";
		// 计算直接关联
		return this.expandDown(org, org.getOrgId(), prefixIdPath, prefixNamePath);
	}

	/**
	 * Seeds the recursion with paths ending in the org itself, ",id," and " / name", to which each
	 * ancestor is prepended.
	 */
	@Override
	public int expandUp(Org org) {
		if (org == null) {
			return 0;
		}
		String appendIdPath = "," + org.getOrgId() + ",";
		String appendNamePath = " / " + org.getOrgname();
		// 计算直接关联
		return this.expandUp(org, org.getOrgId(), appendIdPath, appendNamePath);
	}

	/**
	 * Package-private, mutable page size shared by every paged tree and expand query in this
	 * class.
	 */
	int PAGESIZE = 20;

	/**
	 * Writes a row from startOrg to every descendant reached through thisOrgId. The prefixes hold
	 * the path from startOrg down to thisOrgId, and each level extends them by one child. Returns
	 * the number of rows written.
	 */
	private int expandDown(Org startOrg, Long thisOrgId, String prefixIdPath, String prefixNamePath) {
		if (thisOrgId == null) {
			return 0;
		}
		Date now = new Date();
		int counter = 0;
		// 计算直接关联
		OrgtreeQuery query = new OrgtreeQuery();
		query.setParentId(thisOrgId);
		query.setLinktype(0);// 只看父子关系
		query.getPage().setSortColumns("org_id");
		query.getPage().setPageSize(PAGESIZE);
		int pageNo = 1;
		// Pages through children until an empty page comes back; the counter caps the walk at
		// 99999 pages per parent.
		for (int aa = 0; aa < 99999; aa++) {
			query.getPage().setPageNumber(pageNo++);
			List<OrgtreeVO> children = this.orgtreePlusService.getPrdEntityDao().findList(query, "findAllVO", OrgtreeVO.class);
			if (children == null || children.isEmpty()) {
				break;
			} else {
				List<Orgexpand> oes = new ArrayList<>();
				for (int j = 0; j < children.size(); j++) {
					Orgexpand oe = new Orgexpand();
					oe.setBeginorgId(startOrg.getOrgId());
					oe.setEndorgId(children.get(j).getOrgId());
					oe.setIdpath(prefixIdPath + children.get(j).getOrgId() + ",");
					oe.setNamepath(prefixNamePath + children.get(j).getOrgname());
					oe.setLinktype(0);
					oe.setCreatedate(now);
					// Worked example: idpath ",5,7," splits with limit -1 into "", "5", "7", "",
					// which is four parts, so depth is 4 - 3 = 1, one level below the start org.
					oe.setDepth(oe.getIdpath().split(",", -1).length - 3); // 因为最后存在一个逗号
					oe.setCreateway(0);
					oes.add(oe);
				}
				// Each page is inserted before recursing, so the next page is fetched only after
				// that page's whole subtree is written.
				this.insertBatch(oes);
				counter += oes.size();
				// The child is appended to both prefixes, so the grandchild rows get paths like
				// ",5,7,9," and depth 2.
				for (int j = 0; j < children.size(); j++) {
					counter += this.expandDown(startOrg, children.get(j).getOrgId(), prefixIdPath + children.get(j).getOrgId() + ",", prefixNamePath + children.get(j).getOrgname() + " / ");
				}
			}
		} // for
		return counter;
	}

	/**
	 * Walks the parent links of thisOrgId and writes rows from each ancestor down to endOrg. For
	 * each ancestor it also copies every existing row that begins at endOrg, so ancestors reach
	 * endOrg's descendants. This needs those downward rows to exist first, which is why
	 * expandBySingle calls expandDown before this.
	 */
	int expandUp(Org endOrg, Long thisOrgId, String appendIdPath, String appendNamePath) {
		if (thisOrgId == null) {
			return 0;
		}
		Date now = new Date();
		int counter = 0;
		// 计算直接关联
		OrgtreeQuery query = new OrgtreeQuery();
		query.setOrgId(thisOrgId);
		query.setLinktype(0);// 只看父子关系
		query.getPage().setSortColumns("parent_id");
		query.getPage().setPageSize(PAGESIZE);
		int pageNo = 1;
		for (int aa = 0; aa < 99999; aa++) {
			query.getPage().setPageNumber(pageNo++);
			// 防错：只查到一条记录且其parentId为null/<=0或指向自己时，立即跳出
			List<OrgtreeVO> parents = this.orgtreePlusService.getPrdEntityDao().findList(query, "findAllVO", OrgtreeVO.class);
			// Only a single-row result is tested for a null, non-positive or self parent. With two
			// or more rows, every parent is used as returned.
			if (parents == null || parents.isEmpty() || (parents.size() == 1
					&& (parents.get(0).getParentId() == null || parents.get(0).getParentId() <= 0 || parents.get(0).getParentId().longValue() == thisOrgId.longValue()))) {// parentId为空，来自root；parentId指向自己，防错
				break;
			} else {
				List<Orgexpand> oes = new ArrayList<>();
				for (int j = 0; j < parents.size(); j++) {
					Orgexpand oe = new Orgexpand();
					oe.setBeginorgId(parents.get(j).getParentId());
					oe.setEndorgId(endOrg.getOrgId());
					// Example: parent 3 with appendIdPath ",5," gives ",3,5,", which is depth 1 by
					// the split rule.
					oe.setIdpath("," + parents.get(j).getParentId() + appendIdPath);
					oe.setNamepath(parents.get(j).getParentname() + appendNamePath);
					oe.setLinktype(0);
					oe.setCreatedate(now);
					oe.setDepth(oe.getIdpath().split(",", -1).length - 3); // 因为最后存在一个逗号
					oe.setCreateway(0);
					oes.add(oe);
					// 将endOrg向下的路径接到该父节点之后
					OrgexpandQuery oeQuery = new OrgexpandQuery();
					oeQuery.setBeginorgId(endOrg.getOrgId());
					oeQuery.getPage().setSortColumns("idpath");
					oeQuery.getPage().setPageSize(PAGESIZE);
					int oePageNo = 1;
					for (int bb = 0; bb < 99999; bb++) {
						oeQuery.getPage().setPageNumber(oePageNo++);
						List<Orgexpand> children = this.orgexpandPlusDao.findList(oeQuery);
						if (children == null || children.isEmpty()) {
							break;
						} else {
							List<Orgexpand> oess = new ArrayList<>();
							for (int k = 0; k < children.size(); k++) {
								Orgexpand child = children.get(k);
								Orgexpand oe2 = new Orgexpand();
								oe2.setBeginorgId(parents.get(j).getParentId());
								oe2.setEndorgId(child.getEndorgId());
								String tmp1 = "," + endOrg.getOrgId() + ",";
								String tmp2 = endOrg.getOrgname();
								// Strips endOrg's leading ",5," from the child path: ",5,8,"
								// leaves "8,", appended to ",3,5," to give ",3,5,8,". The name
								// path strips "E" from "E / C", leaving " / C", which gives "P / E
								// / C".
								oe2.setIdpath(oe.getIdpath() + child.getIdpath().substring(tmp1.length()));
								oe2.setNamepath(oe.getNamepath() + child.getNamepath().substring(tmp2.length()));
								oe2.setLinktype(0);
								oe2.setCreatedate(now);
								// The depths add because the spliced path is the
								// ancestor-to-endOrg path followed by the endOrg-to-descendant
								// path, for example 1 + 1 = 2.
								oe2.setDepth(child.getDepth() + oe.getDepth());
								oe2.setCreateway(0);
								oess.add(oe2);
							}
							if (oess.size() > 0) {
								this.insertBatch(oess);
							}
							counter += oess.size();
						}
					}
				}
				// Direct ancestor rows are inserted only after all their spliced descendant rows;
				// the counter includes both.
				if (oes.size() > 0) {
					this.insertBatch(oes);
				}
				counter += oes.size();

				// The parent is prepended to the append paths, so the next level up yields
				// ",G,P,E," and "G / P / E".
				for (int j = 0; j < parents.size(); j++) {
					counter += this.expandUp(endOrg, parents.get(j).getParentId(), "," + parents.get(j).getParentId() + appendIdPath, " / " + parents.get(j).getParentname() + appendNamePath);
				}
			}
		}

		return counter;
	}

	@Override
	public int expandBySingle(Long orgId) {
		return this.expandBySingle(orgPlusDao.getById(orgId));
	}

	@Override
	public int expandBySingle(Org org) {
		if (org == null) {
			return 0;
		}
		// 1、向下无限创建不含自己的路径；
		// 2、向上无限创建不含自己的路径；
		// 3、创建自己到自己的路径；
		// 删除已有的related数据
		Long orgId = org.getOrgId();
		// Clears this org's existing rows first, so re-running the expansion does not duplicate
		// rows. The order of the three steps below matters, as explained at expandUp.
		this.deleteExpandBySingle(orgId);

		int counter = 0;
		counter += this.expandDown(org);
		counter += this.expandUp(org);
		counter += this.expandSelf(org);
		return counter;
	}

	/**
	 * Rebuilds the whole table from the roots returned by "findAllRoot". If there are no roots, it
	 * returns 0 and leaves the table untouched.
	 */
	@Override
	public int updateAllPro() {
		OrgQuery orgQuery = new OrgQuery();
		List<Org> rootOrgs = this.orgPlusDao.findList(orgQuery, "findAllRoot");
		if (rootOrgs == null || rootOrgs.isEmpty()) {
			return 0;
		} else {
			// Truncation happens only after roots are found. From here on, every row comes from
			// expandRootExcludeSelf plus the DAO's expandAllSelf.
			this.orgexpandPlusDao.truncate();
			int counter = 0;
			for (int i = 0; i < rootOrgs.size(); i++) {
				counter += this.expandRootExcludeSelf(rootOrgs.get(i));
			}
			counter += this.expandAllSelf();
			return counter;
		}

	}

	int expandRootExcludeSelf(Org root) {
		return this.expandDownDeep(root);
	}

	/**
	 * 向下所有组织都创建
	 */
	private int expandDownDeep(Org startOrg) {
		// Writes startOrg's rows to all of its descendants, then recurses into each child so that
		// every org in the subtree becomes a begin org in turn.
		int counter = 0;
		// 计算直接关联
		counter += this.expandDown(startOrg);
		// 计算BEGIN为startOrg相对的的关联
		OrgtreeQuery query = new OrgtreeQuery();
		query.setParentId(startOrg.getOrgId());
		query.setLinktype(0);// 只看父子关系
		query.getPage().setSortColumns("org_id");
		query.getPage().setPageSize(PAGESIZE);
		int pageNo = 1;
		for (int aa = 0; aa < 99999; aa++) {
			query.getPage().setPageNumber(pageNo++);
			List<OrgtreeVO> children = this.orgtreePlusService.getPrdEntityDao().findList(query, "findAllVO", OrgtreeVO.class);
			if (children == null || children.isEmpty()) {
				break;
			} else {
				for (int j = 0; j < children.size(); j++) {
					// The tree VO is converted to an Org because expandDown reads only the org id
					// and name from it.
					Org tmp = ConvertUtil.convert(children.get(j), Org.class);
					counter += expandDownDeep(tmp);
				}
			}
		} // for

		return counter;
	}

	@Override
	public List<Orgexpand> endByIds(List<Long> ids) {
		return this.orgexpandPlusDao.endByIds(ids);
	}

	@Override
	public List<Orgexpand> getIdPath(List<Long> beginOrgIds, String orgname) {
		OrgexpandQuery query = new OrgexpandQuery(1, 200);
		query.setBeginOrgIds(beginOrgIds);
		query.setOrgname(orgname);
		return orgexpandPlusDao.findList(query, "getIdPath");
	}

	@Override
	public List<Orgexpand> getIdPath(Long beginOrgId, String orgname) {
		return getIdPath(Collections.singletonList(beginOrgId), orgname);
	}

	@Override
	public List<Orgexpand> getRealOrgIdPath(Long beginOrgId, String orgname) {
		OrgexpandQuery query = new OrgexpandQuery(1, 200);
		query.setBeginorgId(beginOrgId);
		query.setOrgname(orgname);
		return orgexpandPlusDao.findList(query, "getRealOrgIdPath");
	}

	@Override
	public List<Orgexpand> getDomainIdPath(Long beginOrgId, String orgname) {
		OrgexpandQuery query = new OrgexpandQuery(1, 200);
		query.setBeginorgId(beginOrgId);
		query.setOrgname(orgname);
		return orgexpandPlusDao.findList(query, "getDomainOrgIdPath");
	}

	/**
	 * Selects the single row between the two orgs whose createway is NEWADD and whose linktype is
	 * FATHER_AND_SON.
	 */
	@Override
	public Orgexpand getRealOrgexpand(long beginOrgId, Long endOrgId) {
		OrgexpandQuery query = new OrgexpandQuery();
		query.setBeginorgId(beginOrgId);
		query.setEndorgId(endOrgId);
		query.setCreateway(OrgtreeCreatewayEnum.NEWADD.getValue());
		query.setLinktype(LinktypeEnum.FATHER_AND_SON.getValue());

		return orgexpandPlusDao.findOne(query);
	}

	/**
	 * Cached wrapper around getRealOrgexpand. A hit returns the stored row without a query, so
	 * table rebuilds do not refresh what this returns.
	 */
	@Override
	@Cacheable
	public Orgexpand findRealOrgexpand(long beginOrgId, Long endOrgId) {
		return getRealOrgexpand(beginOrgId, endOrgId);
	}

	/**
	 * Returns every father-and-son row ending at endOrgId, ordered by creation date. The result is
	 * cached per endOrgId.
	 */
	@Override
	@Cacheable
	public List<Orgexpand> findUpAndSelfIds(Long endOrgId) {
		OrgexpandQuery query = new OrgexpandQuery();
		query.setEndorgId(endOrgId);
		query.setLinktype(LinktypeEnum.FATHER_AND_SON.getValue());
		query.getPage().setSortColumns("oe.createdate");
		return getOrgexpandPlusDao().findAll(query);
	}

	@Override
	public void updateIncr(Long enterpriseId, Integer levels) {
		this.getOrgexpandPlusDao().updateIncr(enterpriseId, levels);
	}

	@Override
	public void updateIncrSelectAddDomain(Long enterpriseId, Integer levels) {
		getOrgexpandPlusDao().updateIncrSelectAddDomain(enterpriseId, levels);
	}

	/**
	 * Truncates, then lets the DAO rebuild the rows for the enterprise and add the selected-domain
	 * rows. Afterwards it deletes the enterprise's pending tree-change records for both SELECTADD
	 * and NEWADD.
	 */
	@Override
	public void updateAllPlus(Long enterpriseId) {
		getOrgexpandPlusDao().truncate();
		getOrgexpandPlusDao().updateAllPlus(enterpriseId);
		orgexpandPlusDao.updateAllPlusSelectDomain(enterpriseId);

		orgtreechangePlusService.deleteByEnterpriseId(enterpriseId, OrgtreeCreatewayEnum.SELECTADD.getValue());
		orgtreechangePlusService.deleteByEnterpriseId(enterpriseId, OrgtreeCreatewayEnum.NEWADD.getValue());
	}

	@Override
	public void deleteByIncrHisData(Long enterpriseId) {
		getOrgexpandPlusDao().deleteByIncrHisData(enterpriseId);
	}

	@Override
	public void updateAll() {
		orgexpandPlusDao.updateAll();
	}

	@Override
	public int deleteByParentIdEndorgId(Long parentId, Long endOrgId) {
		return orgexpandPlusDao.deleteByParentIdEndorgId(parentId, endOrgId);
	}

	@Override
	public void fullRefreshAllDomain() {
		// updateAllPlus truncates again. Any failure in the refresh is logged and passed on to
		// the caller.
		orgexpandPlusDao.truncate();
		// The domain refresh runs only after the expansion rebuild has finished. Any exception,
		// checked or not, is rethrown wrapped in a RuntimeException.
		try {
			this.updateAllPlus(OrgUtil.getOrgRootId());
			domainPlusService.refreshFilteruserDomain(OrgUtil.getOrgRootId());
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public int deleteByBeginOrEndOrgId(Long orgId) {
		return orgexpandPlusDao.deleteByBeginOrEndOrgId(orgId);
	}

	@Override
	public int deleteByIdpath(Long orgId) {
		return orgexpandPlusDao.deleteByIdpath(orgId);
	}

	@Override
	public List<Long> getRealIdPathList(Long beginOrgId, Long endOrgId) {
		// Goes through the self proxy so the cached lookup is used. With no matching row, the
		// method logs and returns an empty list.
		Orgexpand orgexpand = self.findRealOrgexpand(beginOrgId, endOrgId);
		if (orgexpand == null) {
			log.error("OrgexpandPlusService-getIdPathList orgexpand is fail,beginOrgId=" + beginOrgId + "=====endOrgId====" + endOrgId);
			return new ArrayList<>();
		}
		String fullOrgIdpath = orgexpand.getIdpath();
		// Splits the stored idpath, for example ",3,5,8,", on commas into the ids along the path
		// from beginOrgId to endOrgId.
		return StringUtil.splitToLongList(fullOrgIdpath, ",");
	}

	@Override
	public List<Orgexpand> getOrgexpand(Long beginOrgId, Long endOrgId) {
		// Query built with the arguments 1 and 1000, filtering on both begin and end org ids.
		OrgexpandQuery query = new OrgexpandQuery(1, 1000);
		query.setBeginorgId(beginOrgId);
		query.setEndorgId(endOrgId);
		return orgexpandPlusDao.findList(query);
	}
}
