/*
 * Writes a sheet of one header row and 2000 user names to a temporary folder, reads it back into
 * import models, and reports each row as an error until addReadErrorData throws. It then checks
 * the three counters the reader keeps.
 */
package com.lorlanor.tools.easyexcel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.excel.EasyExcel;
import com.lorlanor.prd.appsecurity.group.imp.GroupMemberUserImportExcelModel;
import com.lorlanor.prd.exception.PrdBaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The counts an import reports after reading a sheet.
 */
class ExcelReadUtilTest {

    @Test
    void theNoticeThatTooManyRowsFailedIsNotCountedAsAFailedRow(@TempDir File dir) {
        List<List<Object>> rows = new ArrayList<List<Object>>();
        rows.add(Arrays.asList((Object) "用户名"));
        // 2000 failed rows are enough to make addReadErrorData throw its too-many-failures
        // exception.
        for (int i = 0; i < 2000; i++) {
            rows.add(Arrays.asList((Object) ("user" + i)));
        }
        String path = new File(dir, "users.xlsx").getPath();
        EasyExcel.write(path).sheet("users").doWrite(rows);

        ExcelReadUtil util = new ExcelReadUtil();
        List<GroupMemberUserImportExcelModel> read = util.getExcelReadData(path, GroupMemberUserImportExcelModel.class, 1, 1);
        // The test fails unless the loop throws somewhere within the 2000 rows.
        assertThrows(PrdBaseException.class, () -> {
            for (int i = 0; i < read.size(); i++) {
                util.addReadErrorData(read.get(i), 1, i);
            }
        });
        // The header is not counted: 2001 rows written give a total of 2000.
        assertEquals(2000, util.getReadTotalNum());
        assertEquals(0, util.getReadDataNum());
        // The error count equals the total, so the thrown notice added no failed row of its own.
        assertEquals(2000, util.getReadErrorNum());
    }
}
