/*
 * Static helpers that fill user data into any result objects and look up one user's domain and
 * organisation ids through the user service. The service is fetched from SpringUtil on every call,
 * and the class keeps no state. The list fillers share one path: a private finder reads each
 * object's user id through the caller's getter, queries the users in one batch and lines them up
 * with the input list. A loop then hands each object and the user at the same position to the
 * caller's setter. Several single-user lookups return null, an empty string or an empty list for a
 * null id instead of calling the service.
 */
package com.lorlanor.prd.appsecurity.user.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.user.service.imple.UserPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserStuVO;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * 用户核心工具类
 */
public class UserCoreUtil {

    /**
     * 设置用户姓名
     *
     * @param vos                 结果集
     * @param getUserIdFunc       获取用户Id的方法
     * @param setUserRealnameFunc 设置用户姓名的方法
     * @param <VO>                结果对象的类型
     */
    public static <VO> void setUserRealname(List<VO> vos, Function<VO, Long> getUserIdFunc, BiConsumer<VO, String> setUserRealnameFunc) {
        // The loop pairs vos.get(i) with users.get(i), so it relies on findUsers returning a list
        // that lines up with vos position by position. A null result, which comes from a null vos,
        // or an empty one ends the method with nothing set.
        List<User> users = findUsers(vos, getUserIdFunc);
        if (users == null || users.isEmpty()) return;
        for (int i = 0; i < vos.size(); i++) {
            VO vo = vos.get(i);
            User u = users.get(i);
            // A null entry in either list is skipped, so that object keeps its current value
            // instead of getting a null name.
            if (vo != null && u != null) {
                setUserRealnameFunc.accept(vo, u.getName());
            }
        }
    }

    /**
     * 设置用户归属行政部门
     *
     * @param vos                 结果集
     * @param getUserIdFunc       获取用户Id的方法
     * @param setUserDeptIdFunc 设置用户部门Id的方法
     * @param <VO>                结果对象的类型
     */
    public static <VO> void setUserDeptId(List<VO> vos, Function<VO, Long> getUserIdFunc, BiConsumer<VO, Long> setUserDeptIdFunc) {
        // Same pairing as setUserRealname, but over UserVO records, so the lookup goes through the
        // all-user cache when more than five distinct ids are involved.
        List<UserVO> users = findUserVOs(vos, getUserIdFunc);
        if (users == null || users.isEmpty()) return;
        for (int i = 0; i < vos.size(); i++) {
            VO vo = vos.get(i);
            UserVO u = users.get(i);
            if (vo != null && u != null) {
                setUserDeptIdFunc.accept(vo, u.getDeptId());
            }
        }
    }

    /**
     * 设置用户VO
     *
     * @param vos           结果集
     * @param getUserIdFunc 获取用户Id的方法
     * @param setUserVOFunc 设置用户VO的方法
     * @param <VO>          结果对象的类型
     */
    public static <VO> void setUserVO(List<VO> vos, Function<VO, Long> getUserIdFunc, BiConsumer<VO, UserVO> setUserVOFunc) {
        // Passes the full UserVO found at the same index, for callers that need more than one
        // field of it.
        List<UserVO> users = findUserVOs(vos, getUserIdFunc);
        if (users == null || users.isEmpty()) return;
        for (int i = 0; i < vos.size(); i++) {
            VO vo = vos.get(i);
            UserVO u = users.get(i);
            if (vo != null && u != null) {
                setUserVOFunc.accept(vo, u);
            }
        }
    }

    /**
     * 设置用户多个属性
     *
     * @param vos           结果集
     * @param getUserIdFunc 获取用户Id的方法
     * @param funcs         多个设置属性方法
     * @param <VO>          结果对象的类型
     */
    public static <VO> void setUserProperties(List<VO> vos, Function<VO, Long> getUserIdFunc, BiConsumer<VO, User>... funcs) {
        List<User> users = findUsers(vos, getUserIdFunc);
        if (users == null || users.isEmpty()) return;
        // Each setter runs over the whole list before the next one starts, in the order given. The
        // users are still fetched once even when no setter is passed.
        for (int i = 0; i < funcs.length; i++) {
            ConvertUtil.setProperties(vos, users, funcs[i]);
        }
    }

    /**
     * Returns null only for a null vos list. Otherwise the users are read in a single getByIds
     * call and reordered against vos.
     */
    private static <T> List<User> findUsers(List<T> vos, Function<T, Long> getIdFunc) {
        if (vos == null) return null;
        IUserPlusService userPlusService = SpringUtil.getBean(IUserPlusService.class);
        // Ids are gathered through the caller's getter, with nulls and duplicates removed before
        // the query so each user is requested once.
        List<Long> userIds = ConvertUtil.removeNull(IdUtil.getIds(vos, vo -> getIdFunc.apply(vo)));
        userIds = ListUtil.removeDuplicate(userIds);
        List<User> users = userPlusService.getByIds(userIds);
        // The match predicate decides which user belongs at each position: a vo with id 7 pairs
        // with the user whose userId is 7, while a vo whose getter yields null matches no user at
        // all.
        List<User> sortedUsers = ConvertUtil.refact(vos, users, (vo, u) -> {
            Long voUid = getIdFunc.apply(vo);
            return voUid != null && voUid.equals(u.getUserId());
        });
        return sortedUsers;
    }

    private static <T> List<UserVO> findUserVOs(List<T> vos, Function<T, Long> getIdFunc) {
        if (vos == null) return null;
        IUserPlusService userPlusService = SpringUtil.getBean(IUserPlusService.class);
        List<Long> userIds = ConvertUtil.removeNull(IdUtil.getIds(vos, vo -> getIdFunc.apply(vo)));
        userIds = ListUtil.removeDuplicate(userIds);
        // 用户较多时从全量用户缓存中获取，否则直接查询
        List<UserVO> users;
        // With six distinct ids the cache lookup is used; with five or fewer the ids are queried
        // directly through findVOsByIds.
        if (userIds.size() > 5) {
            users = userPlusService.getUserVOListFromALLUserCache(userIds);
        } else {
            users = userPlusService.findVOsByIds(userIds, UserVO.class);
        }
        // Same matching rule as in findUsers, applied to UserVO results from either source.
        List<UserVO> sortedUsers = ConvertUtil.refact(vos, users, (vo, u) -> {
            Long voUid = getIdFunc.apply(vo);
            return voUid != null && voUid.equals(u.getUserId());
        });
        return sortedUsers;
    }

    /**
     * 根据平台用户id获取用户的VO信息
     *
     * @param userId 平台用户id
     * @return 用户的VO
     */
    public static UserVO getUserVO(Long userId) {
        // Unlike getUser, this makes no null check and passes the id straight to findVOById. The
        // callers below check for null before calling.
        UserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.findVOById(userId, UserVO.class);
    }

    /**
     * 根据平台用户id获取用户信息
     *
     * @param userId 平台用户id
     * @return 用户
     */
    public static User getUser(Long userId) {
        if (userId == null) return null;
        UserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.findById(userId);
    }

    /**
     * 根据平台用户id获取用户的直属域的id
     *
     * @param userId 平台用户id
     * @return 用户的直属域的id
     */
    public static Long getDirectDomainId(Long userId) {
        // Returns null both for a null id and for an id with no user, so callers cannot tell the
        // two cases apart.
        if (userId == null) return null;
        UserVO vo = getUserVO(userId);
        if (vo == null) return null;
        return vo.getDirectDomainId();
    }

    /**
     * 根据平台用户id获取用户层级一创建的域Id
     *
     * @param userId 平台用户id
     * @return 层级一创建的域Id
     */
    public static Long getDomainlevel1Id(Long userId) {
        if (userId == null) return null;
        UserVO vo = getUserVO(userId);
        if (vo == null) return null;
        return vo.getDomainlevel1Id();
    }

    /**
     * 根据平台用户id获取所有域id的集合
     *
     * @param userId 平台用户id
     * @return 所有的域id
     */
    public static List<Long> getAllDomainIdList(Long userId) {
        // Delegates to the private lookup without checking userId, so a null id reaches the
        // service.
        return getStuAllDomainIds(userId);
    }

    /**
     * 根据平台用户id获取所有树的id
     *
     * @param userId 平台用户id
     * @return 所有的树id
     */
    private static List<Long> getStuAllDomainIds(Long userId) {
        IUserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.getStuAllDomainIds(userId);
    }

    /**
     * 根据平台用户id获取用户信息STUVO
     *
     * @param userId 平台用户id
     * @return 用户信息STUVO
     */
    public static UserStuVO getUserStuVO(Long userId) {
        // Loads the UserVO and converts it to UserStuVO through ConvertUtil.convert;
        // UserDetailStuVO extends that type.
        if (userId == null) return null;
        UserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        UserVO userVO = userPlusService.findVOById(userId, UserVO.class);
        return ConvertUtil.convert(userVO, UserStuVO.class);
    }

    /**
     * 根据平台用户id获取用户的全部根组织ids
     *
     * @param userId 平台用户id
     * @return 用户的全部根组织ids
     */
    public static String getFullOrgIds(Long userId) {
        // A null id or an unknown user yields an empty string rather than null. For a found user,
        // the stored value is returned as is.
        if (userId == null) return "";
        UserVO userVO = getUserVO(userId);
        if (userVO == null) return "";
        return userVO.getFullOrgIds();
    }

    /**
     * 根据用户编码集合获取用户
     *
     * @param usercodeList 用户编码集合
     * @return 结果集合
     */
    public static List<User> getListByUsercodeList(List<String> usercodeList) {
        // Passes the code list through unchanged; no null or empty check is made here.
        UserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.getListByUsercodeList(usercodeList);
    }

    /**
     * 根据分院根域id和用户id查询用户所有域id
     *
     * @param branchRootId 分院的根域id
     * @param userId 用户id
     * @return 用户所有域id
     */
    public static List<Long> getStuBranchDomainIds(Long branchRootId, Long userId) {
        IUserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.getStuBranchDomainIds(branchRootId, userId);
    }

    /**
     * 获取用户所有的树ID及全部根组织ID字符串
     *
     * @param userId 用户ID
     * @return 树ID及全部根组织ID字符串
     */
    public static String getAllDomainIdsAndFullOrgIdsStr(Long userId) {
        // Same empty-string convention as getFullOrgIds for a null id.
        if (userId == null) return "";
        IUserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.getAllDomainIdsAndFullOrgIdsStr(userId);
    }

    /**
     * 获取用户所有的树ID及全部根组织ID集合
     *
     * @param userId 用户ID
     * @return 树ID及全部根组织ID集合
     */
    public static List<Long> getAllDomainIdsAndFullOrgIds(Long userId) {
        // A null id yields a new empty ArrayList, which the caller may add to.
        if (userId == null) return new ArrayList<>();
        IUserPlusService userPlusService = SpringUtil.getBean(UserPlusService.class);
        return userPlusService.getAllDomainIdsAndFullOrgIds(userId);
    }
}
