/*
 * Inserts a sys code rule, with stored serial 41, for a business type drawn from a sequence, and
 * asks SyscodeUtil twice for a code. The year placeholder becomes the current year and the 4SN
 * placeholder the next serial, zero padded to four digits: 41 gives 0042, then 0043, and the
 * stored max is 43 afterwards. The next business type, which has no row, yields null.
 */
package com.lorlanor.prd.sys.syscode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.service.ISyscodePlusService;
import com.lorlanor.prd.sys.syscode.util.SyscodeUtil;

import java.time.LocalDate;
import java.util.Date;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Sys codes: each number of a business type follows its rule and moves the serial on; a type
 * without a rule gets none.
 */
@SpringBootTest
@AutoConfigureMockMvc
class SyscodeTest {

    @Resource
    private ISyscodePlusService syscodePlusService;

    @Test
    void numbersFollowTheRuleAndMoveTheSerialOn() {
        // Taking the sequence value mod 1000000000 keeps it within int range before the cast; for
        // example, 1000000007 gives 7.
        int businesstype = (int) (IdUtil.getSequence("TEST_SYSCODE") % 1000000000L);
        Syscode syscode = new Syscode();
        syscode.setSyscodeId(IdUtil.getSequence(Syscode.TABLE_NAME));
        syscode.setBusinesstype(businesstype);
        syscode.setName("exam");
        syscode.setCoderule("EX{{YYYY}}-{{4SN}}");
        syscode.setMaxnum(41);
        syscode.setUpdatedate(new Date());
        syscodePlusService.insert(syscode);

        String year = String.valueOf(LocalDate.now().getYear());
        assertEquals("EX" + year + "-0042", SyscodeUtil.getSyscodeByBusinessType(businesstype));
        assertEquals("EX" + year + "-0043", SyscodeUtil.getSyscodeByBusinessType(businesstype));
        assertEquals(43, syscodePlusService.getById(syscode.getSyscodeId()).getMaxnum());
        assertNull(SyscodeUtil.getSyscodeByBusinessType(businesstype + 1));
    }
}
