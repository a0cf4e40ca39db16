/*
 * Creates a web page, records visits by two users and reads back one user's visit info with the
 * page, and the page's viewer count.
 */
package com.lorlanor.prd.common.webpage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.common.webpage.bo.WebpageBO;
import com.lorlanor.prd.common.webpage.service.IUserwebpagePlusService;
import com.lorlanor.prd.common.webpage.service.IWebpagePlusService;
import com.lorlanor.prd.common.webpage.vo.UserwebpageVO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * A learner's visits of a web page read back with the page, and the page's viewers counted.
 */
@SpringBootTest
@AutoConfigureMockMvc
class UserwebpagePlusServiceTest {

    @Autowired
    private IWebpagePlusService webpagePlusService;

    @Autowired
    private IUserwebpagePlusService userwebpagePlusService;

    @Test
    void visitsAreReadAndViewersCounted() {
        WebpageBO bo = new WebpageBO();
        bo.setName("visited");
        bo.setBusinessId(IdUtil.getSequence("TEST_BUSINESS"));
        bo.setBusinesstype(6);
        // The new page's id is returned by insert and used for every visit below.
        Long webpageId = webpagePlusService.insert(101L, bo);
        Long visitor = IdUtil.getSequence("TEST_USER");
        // visitor enters twice and a second user once, so there are three visits by two users.
        userwebpagePlusService.enter(visitor, webpageId);
        userwebpagePlusService.enter(visitor, webpageId);
        userwebpagePlusService.enter(IdUtil.getSequence("TEST_USER"), webpageId);

        UserwebpageVO visits = userwebpagePlusService.getVOInfo(visitor, webpageId);
        // Views count this user's entries (2), and the page's name comes back inside the visit
        // info.
        assertEquals(2, visits.getViews());
        assertEquals("visited", visits.getWebpageVO().getName());
        // A user who never entered still gets a result object, with null views rather than zero.
        assertNull(userwebpagePlusService.getVOInfo(IdUtil.getSequence("TEST_USER"), webpageId).getViews());
        // Counts distinct viewers (2), not visits (3).
        assertEquals(2L, userwebpagePlusService.getViewsCount(webpageId));
    }
}
