/*
 * Records a point award for a user from a business event, but only after the event's limits allow
 * it. addBusinessUserSpecifyscore first resolves the score-business id, then
 * needAddBusinessUserscore checks the once-only flag, the lifetime maximum score and the per-cycle
 * maximum score and count through DAO counts and sums. If allowed, it builds the entity with a
 * sequence id and chosen score and comment, and insertBusinessUserscoreUserRank inserts it and
 * updates the user's total and rank. The stored score is returned, or 0.0 when a limit blocks the
 * award.
 */
package com.lorlanor.prd.point.bususerscore.service.imple;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.point.bean.BusinessUserscoreSum;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.bususerinfo.service.IBusinessuserinfoPlusService;
import com.lorlanor.prd.point.bususerscore.dao.IBusinessuserscorePlusDao;
import com.lorlanor.prd.point.bususerscore.model.Businessuserscore;
import com.lorlanor.prd.point.bususerscore.service.IBusinessuserscorePlusService;
import com.lorlanor.prd.point.bususerscore.vo.BusinessuserscoreQuery;

import java.util.Date;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

@Service
public class BusinessuserscorePlusService extends PrdBaseService<Businessuserscore, Long, BusinessuserscoreQuery> implements IBusinessuserscorePlusService {
    @Resource
    private IBusinessuserscorePlusDao businessuserscorePlusDao;
    @Resource
    private IBusinessuserinfoPlusService businessuserinfoPlusService;

    /**
     * Gives the inherited base service this DAO for its generic CRUD and count calls.
     */
    public IEntityDao<Businessuserscore, Long, BusinessuserscoreQuery> getEntityDao() {
        return businessuserscorePlusDao;
    }

    @Override
    public Double addBusinessUserSpecifyscore(@NotNull Businessevent businessevent, @NotNull Long userId, @NotNull Integer busType, @NotNull Long busId,
            @NotNull Integer businessType, @NotNull Long businessId, @NotNull Date gainTime,Double score ,String comments,Long scoreBusinessId) throws Exception {
        // Returned unchanged when a limit blocks the award; a stored award of 0.0 returns the same
        // value.
        Double ret = 0.0;

        Long pointeventId = businessevent.getBuseventId();
        // The fallback must happen before the limit check, because the once-only query filters on
        // this id.
        if (scoreBusinessId == null) {
            scoreBusinessId = businessId;
        }

        if (!needAddBusinessUserscore(businessevent, userId, busType, busId, businessType, scoreBusinessId)) {
            return ret;
        }
        Double pointeventScore = businessevent.getScore();

        Businessuserscore businessuserscore = new Businessuserscore();
        // The id comes from the sequence keyed by the table name before insert, so the insert
        // carries an explicit key.
        businessuserscore.setBususerscoreId(IPrimaryKey.DEFAULT.getSequence(Businessuserscore.TABLE_NAME));
        // An explicit score wins even when it is 0.0; only null falls back to the event's score.
        if(score != null){
            businessuserscore.setScore(score);
        }else{
            businessuserscore.setScore(pointeventScore);    
        }   
        businessuserscore.setBusinesstype(busType);
        businessuserscore.setBusinessId(busId);
        businessuserscore.setBuseventId(pointeventId);
        businessuserscore.setUserId(userId);
        businessuserscore.setPointbusinesstype(businessType);
        businessuserscore.setPointbusinessId(scoreBusinessId);
        businessuserscore.setGaindate(gainTime);
        // Comment precedence: a non-empty argument, else the event's comments, else the event's
        // name.
        if(!StringUtil.isNullorEmptyStr(comments)){
            businessuserscore.setComments(comments);
        }else{
            if(StringUtil.isNullorEmptyStr(businessevent.getComments())){
                businessuserscore.setComments(businessevent.getName());
            }else{
                businessuserscore.setComments(businessevent.getComments());
            } 
        }   
        // 插入积分记录并更新用户总分及排名
        insertBusinessUserscoreUserRank(businessuserscore);
        // The value returned is the score that was stored.
        ret = businessuserscore.getScore();

        return ret;

    }

    // 判断用户是否需要被添加
    private boolean needAddBusinessUserscore(Businessevent event, Long userId, Integer busType, Long busId,
            Integer businessType, Long businessId) {
        Long pointeventId = event.getBuseventId();

        Integer maxScore = event.getMaxscore();
        Integer cycleMaxscore = event.getCyclicMaxscore();
        Integer cycleMaxnum = event.getCyclicMaxnum();
        Integer limitOnce = event.getLimitonce();

        // Limits are checked only if at least one of the four is non-null and non-zero, since null
        // or zero means unlimited for each of them.
        if (!(maxScore == null || maxScore == 0) || !checkIntegerIsNullOrZero(cycleMaxnum) || !checkIntegerIsNullOrZero(cycleMaxscore)
                || !checkIntegerIsNullOrZero(limitOnce)) {
            // 仅限一次
            if (!checkIntegerIsNullOrZero(limitOnce)) {
                // Any existing row matching all six keys blocks a once-only event, whatever its
                // score.
                BusinessuserscoreQuery query = new BusinessuserscoreQuery();
                query.setBusinesstype(busType);
                query.setBusinessId(busId);
                query.setBuseventId(pointeventId);
                query.setUserId(userId);
                query.setPointbusinesstype(businessType);
                query.setPointbusinessId(businessId);
                Long usCount = businessuserscorePlusDao.count(query);

                if (usCount != null && usCount.intValue() > 0) {
                    return false;
                }
            }

            // 获取分数累加判断
            if (!(maxScore == null || maxScore == 0)) {
                // The lifetime cap sums stored scores for user, business and event but ignores the
                // score business. Only what is already stored is compared, so with cap 50, total
                // 45 and award 10 the award passes and the total reaches 55.
                Double totalscore = businessuserscorePlusDao.getTotalScoreByUserIdBusId(userId, busType, busId,
                        pointeventId);

                if (totalscore >= maxScore.doubleValue()) {
                    return false;
                }
            }

            // Re-reads the cyclic max count from the event; it is the same value as cycleMaxnum.
            if (!checkIntegerIsNullOrZero(cycleMaxscore) || !checkIntegerIsNullOrZero(event.getCyclicMaxnum())) {
                Integer cycleType = event.getCyclictype();

                Date today = DateUtil.toSDate(new Date());

                // The window ends one DateUtil.add step past today, and type 0 steps back by the
                // same amount, so the daily window begins at today.
                Date cycleEnd = DateUtil.add(today, 1.0);
                Date cycleBegin = null;

                // A null cycle type maps to -1 and reaches the default branch, which leaves
                // cycleBegin null for the sum query.
                switch (cycleType == null ? -1 : cycleType) {
                case 0:
                    cycleBegin = DateUtil.minus(cycleEnd, 1.0);
                    break;

                case 1:
                    cycleBegin = DateUtil.getFirstDayOfChineseWeek(today);
                    break;

                case 2:
                    cycleBegin = DateUtil.getFirstDayOfMonth(today);
                    break;
                default:
                    log.info("cycleType is null");
                }

                // 获取周期得分统计
                BusinessUserscoreSum businessUserscoreSum = businessuserscorePlusDao.getUserScoreInDay(userId, busType, busId, cycleBegin, cycleEnd,
                        pointeventId);

                Double score = businessUserscoreSum.getScore();
                Integer scoreCount = businessUserscoreSum.getScorenum();

                // 判断分数是否大于周期最大积分
                if (!checkIntegerIsNullOrZero(cycleMaxscore)) {
                    // Cycle score cap: with cap 20 and 20 already earned in the window, the award
                    // is refused.
                    if (score >= cycleMaxscore.doubleValue()) {
                        return false;
                    }
                }

                // 判断积分次数是否大于周期最多加积分次数
                if (!checkIntegerIsNullOrZero(cycleMaxnum)) {
                    // Cycle count cap: with max 3 and 3 awards already in the window, a fourth is
                    // refused.
                    if (scoreCount.intValue() >= cycleMaxnum.intValue()) {
                        return false;
                    }
                }
            }
        } else {
            log.info("there is no limit");
        }

        return true;

    }
    
    /**
     * Inserts the record first, then passes its user, business and score to the user-info service
     * so the running total and rank include this award.
     */
    public void insertBusinessUserscoreUserRank(
        Businessuserscore businessuserscore) {
        businessuserscorePlusDao.insert(businessuserscore);
        businessuserinfoPlusService.updateUserTotalscoreAndRank(businessuserscore.getUserId(), businessuserscore.getBusinesstype(),
            businessuserscore.getBusinessId(),businessuserscore.getScore());
    }

    /**
     * Treats zero like null, so a limit field set to 0 is the same as no limit.
     */
    private boolean checkIntegerIsNullOrZero(Integer num) {
        if (num == null || num == 0) {
            return true;
        }

        return false;
    }
}
