/*
 * Sends one message for each of four topic and action pairs from the exam, exercise and daily
 * exercise topics. Through the send log service, it checks that each message was logged with send
 * status 1. It then sends an action name the exam topic lacks and expects no send log row for that
 * message's gkey. Every message shares one arrange id.
 */
package com.lorlanor.prd.messageq.topic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.messageq.MessageQ;
import com.lorlanor.prd.messageq.util.MessageQHelper;
import com.lorlanor.prd.mq.sendlog.service.ISendlogPlusService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The topics of the exam part are registered: their messages go out through the message queue
 * and are logged as sent, while an action the topic does not name is not sent.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamTopicTest {

    @Autowired
    private ISendlogPlusService sendlogPlusService;

    @Test
    void examTopicsAreSentAndUnknownActionsAreNot() {
        // Each run draws a new id from the EXAM_ARRANGE sequence and passes it as the second
        // MessageQ argument of every message below.
        Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");
        for (String[] topicAction : new String[][] {{ExamTopic.TOPIC, ExamTopic.ACTION_INSERT_EXAMUSER},
                {ExamTopic.TOPIC, ExamTopic.ACTION_FINISH}, {ExerciseTopic.TOPIC, ExerciseTopic.ACTION_FINISH},
                {DailyExerciseTopic.TOPIC, DailyExerciseTopic.ACTION_QUESTIONSUBMIT}}) {
            MessageQ msgQ = new MessageQ(topicAction[0], arrangeId, topicAction[1], "{\"userId\":1}");
            MessageQHelper.send(msgQ);
            // The topic and action are joined by an underscore to label a failing assertion, so
            // the pair whose log row lacks status 1 is named.
            assertEquals(1, sendlogPlusService.getByGkey(msgQ.getGkey()).getSendstatus(), topicAction[0] + "_" + topicAction[1]);
        }
        MessageQ unknown = new MessageQ(ExamTopic.TOPIC, arrangeId, "undefined", "{}");
        MessageQHelper.send(unknown);
        // No send log row exists at all: getByGkey is expected to return null for the unknown
        // action, not a row with some other status.
        assertNull(sendlogPlusService.getByGkey(unknown.getGkey()));
    }
}
