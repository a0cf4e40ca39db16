/*
 * Inserts one message, finds it through the paged query by topic, status and next-delivery window,
 * updates it to status 1 and deletes it. Each find goes through the same query helper, so every
 * step checks both the stored row and the filters.
 */
package com.lorlanor.prd.common.mq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.prd.common.mq.model.Mq;
import com.lorlanor.prd.common.mq.service.IMqPlusService;
import com.lorlanor.prd.common.mq.vo.MqQuery;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * A message in the mq table through its service: stored, found by topic, state and delivery
 * window, updated and removed.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MqPlusServiceTest {

    @Autowired
    private IMqPlusService mqPlusService;

    @Test
    void aMessageIsStoredFoundUpdatedAndRemoved() {
        Long key = IdUtil.getSequence("COMMON_MQ");
        // The topic is the sequence key reduced below 1,000,000,000 so it fits an int, and it
        // differs per run so no other message matches.
        int topic = (int) (key % 1000000000L);
        long now = System.currentTimeMillis();
        Mq mq = new Mq(String.valueOf(key));
        mq.setCreatedate(new Date(now));
        mq.setMsgtopic(topic);
        mq.setMsgbody("{\"userId\":" + key + "}");
        mq.setStatus(0);
        mq.setErrornum(0);
        // Next delivery is a minute ahead: inside the window from now to now + 2 minutes, outside
        // a window starting at now + 2 minutes.
        mq.setNextdeliverytime(new Date(now + 60000L));
        assertEquals(1, mqPlusService.insert(mq));

        assertEquals(1, find(topic, 0, new Date(now), new Date(now + 120000L)).getTotalCount());
        // A null end leaves the window open, so only the later begin bound excludes the message.
        assertEquals(0, find(topic, 0, new Date(now + 120000L), null).getTotalCount());

        // The key is the message id as a string, the same value given to the constructor.
        Mq stored = mqPlusService.getById(String.valueOf(key));
        assertEquals(mq.getMsgbody(), stored.getMsgbody());
        stored.setStatus(1);
        stored.setDeliverytime(new Date(now + 1000L));
        stored.setProcessspentms(25L);
        assertEquals(1, mqPlusService.update(stored));
        // After the update the message is no longer found under status 0, and it is found once
        // under status 1 with its 25 ms process time.
        assertEquals(0, find(topic, 0, null, null).getTotalCount());
        List<Mq> delivered = find(topic, 1, null, null).getResult();
        assertEquals(1, delivered.size());
        assertEquals(Long.valueOf(25L), delivered.get(0).getProcessspentms());

        // deleteById answers 1 for the one removed row, and after that getById answers null.
        assertEquals(1, mqPlusService.deleteById(String.valueOf(key)));
        assertNull(mqPlusService.getById(String.valueOf(key)));
    }

    /**
     * Null dates leave that side of the delivery window unset. The page's total count and result
     * list are what the asserts read.
     */
    private IPage<Mq> find(int topic, int status, Date nextBegin, Date nextEnd) {
        MqQuery query = new MqQuery();
        query.setMsgtopic(topic);
        query.setStatus(status);
        query.setNextdeliverytimeBegin(nextBegin);
        query.setNextdeliverytimeEnd(nextEnd);
        return mqPlusService.findPage(query).getPage();
    }
}
