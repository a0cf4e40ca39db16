/*
 * Provides a cross-instance lock for scheduled methods, stored in Redis under job:lock: plus the
 * method's full name, with the owning instance's uuid as the value. lock succeeds when this
 * instance takes the key or already holds it. If another uuid holds it, that holder is looked up
 * in the HealthHelper heartbeat list; only when it is missing is its lock removed and one more
 * attempt made. unlock releases the key using this instance's own uuid.
 */
package com.lorlanor.prd.quartz.lock;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.JobConfig;
import com.lorlanor.prd.quartz.health.Health;
import com.lorlanor.prd.quartz.health.HealthHelper;

import java.util.List;

public class JobLockUtil {
    public static boolean lock(String methodFullname) {
        RedisService redisService = SpringUtil.getBean(RedisService.class);
        String lockName = getLocalLockKey(methodFullname);
        // null means this instance now holds the lock; otherwise the value is the uuid of the
        // current holder.
        String lockVal = innerLock(lockName);
        if (lockVal == null)
            return true;

        if (isAlive(lockVal))
            return false;

        //若该实例已死亡，则删除锁信息再相对竞争一次
        redisService.unlock(lockName, lockVal);
        // If another instance wins this second attempt, the result is false.
        return innerLock(lockName) == null;
    }

    private static String innerLock(String lockName) {
        RedisService redisService = SpringUtil.getBean(RedisService.class);
        String srvInstanceUuid = getServerInstanceUuid();
        Boolean b = redisService.lock(lockName, srvInstanceUuid, Integer.MAX_VALUE);
        if (b != null && b)
            return null;

        //判断该锁能不能当前服务实例加锁：分两种情况，若是该服务实例第一次抢到锁，返回true;否则为可重入情况。此处走的是可重入
        String lockVal = redisService.getLockValue(lockName);
        // A matching uuid means a repeat call from the instance already holding the key, which
        // counts as success.
        if (srvInstanceUuid.equals(lockVal)) {
            return null;
        }

        return lockVal;
    }

    public static void unlock(String methodFullname) {
        RedisService redisService = SpringUtil.getBean(RedisService.class);
        redisService.unlock(getLocalLockKey(methodFullname), getServerInstanceUuid());
    }

    private static String getLocalLockKey(String methodFullname) {
        // 将全局key和方法路径拼装起来
        return "job:lock:"+methodFullname;
    }

    private static String getServerInstanceUuid() {
        return SpringUtil.getBean(JobConfig.class).getUuid();
    }

    private static boolean isAlive(String uuid) {
        List<Health> healths = HealthHelper.getHealths();
        for (Health h: healths) {
            if (h != null && uuid.equals(h.getUuid()))
                return true;
        }
        return false;
    }
}
