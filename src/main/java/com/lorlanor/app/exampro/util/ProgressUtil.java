/*
 * Tracks the progress of background jobs in memory, keyed by a string. Each key maps to four
 * numbers (items done, items total, index of the current sub-task, number of sub-tasks) plus the
 * time of its last update. update writes these values, addCurrentNum adds to the done count, and
 * getProgressInt turns them into a whole percent. Every update queues a sweep on one background
 * thread that drops keys not updated for more than six hours.
 */
package com.lorlanor.app.exampro.util;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务进度工具类.
 */
public class ProgressUtil
{
    /**
     * One worker thread runs the sweeps in order, so two sweeps never run at the same time.
     */
    private static ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    
    /**
     * Concurrent maps let caller threads read and write while the sweep thread iterates and
     * removes.
     */
    private static Map<String, Integer[]> mapProgress = new ConcurrentHashMap<String, Integer[]>();
    private static Map<String, Date> mapProgressTime = new ConcurrentHashMap<String, Date>();
    
    /**
     * 清空指定进度.
     * @param key
     */
    public static void clear(String key)
    {
        if (key == null)
            return;
        mapProgress.remove(key);
        mapProgressTime.remove(key);
    }

    /**
     * 返回现的进度.
     * @return 100，代表已经完成了.
     */
    public static Integer getProgressInt(String key)
    {
        if (key == null)
            return null;
        Integer[] ary = mapProgress.get(key);
        if (ary == null)
            return null;

        int currentNum = ary[0]; // 当前任务的进度
        int totalNum = ary[1]; // 当前任务的总数
        int currentTaskNo = ary[2]; // 当前任务的第几个任务
        int totalTaskNum = ary[3]; // 任务的总数

        // With a single sub-task the result is just that task's percent.
        if (totalTaskNum == 1)
        {
            return taskPercent(currentNum, totalNum);
        } else
        {
            int taskPercent = taskPercent(currentNum, totalNum);
            // Integer division would leave a finished last sub-task short of 100, e.g. sub-task 2
            // of 3 done gives 66 + 33 = 99, so that case returns 100 directly.
            if (taskPercent == 100 && currentTaskNo == totalTaskNum - 1)
            {
                return 100;
            } else
            {
                // Finished sub-tasks count 100/totalTaskNum each and the current one adds its
                // share: sub-task 1 of 4 at 50 of 200 gives 25 + 25/4 = 25 + 6 = 31.
                return  (currentTaskNo * 100) / totalTaskNum + (taskPercent / totalTaskNum);
            }
        }

    }

    /**
     * A negative total yields 0 and a zero total counts as done (100); otherwise the result is an
     * integer percent, e.g. 3 of 7 gives 42.
     */
    private static int taskPercent(int currentNum, int totalNum)
    {
        if (totalNum < 0)
        {
            return 0;
        } else if (totalNum == 0)
        {
            return 100;
        } else
        {
            return (currentNum * 100) / totalNum;
        }
    }

    /**
     * 在当前进度基础上追加. 如果原来的进度不存在，则不做处理.
     */
    public static synchronized void addCurrentNum(String key, int addNum)
    {

        if (key == null)
            return;

        Integer[] ary = mapProgress.get(key);
        if (ary == null)
            return;

        // The array is changed in place and then stored again with a fresh time; synchronized
        // keeps two concurrent adds through this method from losing one another.
        ary[0] = ary[0] + addNum;
        update(key, ary[0], ary[1], ary[2], ary[3]);
    }

    /**
     * 更新进度
     * 
     * @param key
     *            进度ID.
     * @param currentNum
     *            当前进度值
     * @param totalNum
     *            总数
     */
    public static void update(String key, int currentNum, int totalNum)
    {

        if (key != null)
        {

            Integer[] ary = mapProgress.get(key);
            if (ary == null)
            {
                // A new key starts as sub-task 0 of 1, so plain progress reads directly as 0 to
                // 100; an existing key keeps its sub-task numbers.
                update(key, currentNum, totalNum, 0, 1);
            } else
            {
                update(key, currentNum, totalNum, ary[2], ary[3]);
            }
        }

        clearOld();
    }

    /**
     * 更新进度
     * 
     * @param key
     *            进度ID.
     * @param currentNum
     *            当前进度值
     * @param totalNum
     *            总数
     * @param currentTaskNo
     *            当前进行的任务
     * @param totalTaskNum
     *            任务总数
     */
    public static void update(String key, int currentNum, int totalNum, int currentTaskNo, int totalTaskNum)
    {
        if (key != null)
        {
            // A new array replaces the old one on each call, and the refreshed time stamp keeps
            // the key from being swept.
            mapProgress.put(key, new Integer[] { currentNum, totalNum, currentTaskNo, totalTaskNum });
            mapProgressTime.put(key, new Date());
        }

        clearOld();
    }

    /**
     * 在后台线程中清理超过6小时未更新的进度.
     */
    private static void clearOld()
    {

        // Each call queues one sweep, and a sweep only removes keys whose stored time is older
        // than the limit.
        singleThreadExecutor.execute(new Runnable()
        {

            @Override
            public void run()
            {

                Set<String> old = new HashSet<String>();
                String k;
                Date d;
                long spent;

                for (Iterator<String> iter = mapProgressTime.keySet().iterator(); iter.hasNext();)
                {
                    k = iter.next();
                    d = mapProgressTime.get(k);
                    // A key may be cleared between reading the key set and this lookup, so a
                    // missing time is skipped.
                    if (d == null)
                    {
                        continue;
                    }
                    spent = System.currentTimeMillis() - d.getTime();
                    // 1000 * 60 * 60 * 6 is 21,600,000 ms, which is six hours and well within int
                    // range.
                    if (spent > 1000 * 60 * 60 * 6)
                    {
                        old.add(k);
                    }
                }

                // Removal happens in a second pass through clear, which drops both the progress
                // and its time.
                for (Iterator<String> iterOld = old.iterator(); iterOld.hasNext();)
                {
                    ProgressUtil.clear(iterOld.next());
                }
            }

        });

    }
}
