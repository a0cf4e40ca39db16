/*
 * Static helpers for exam total reports: turning a part/total ratio into a percentage string,
 * rounding a Double to at most two decimals, and packing a list of files into one zip archive. The
 * three methods are independent and share no state.
 */
package com.lorlanor.mng.exam.report.util;

import com.lorlanor.common.util.ListUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ExamTotalReportUtil {

    /**
     * Returns null when total is null or its int value is not positive, so a total of 0.5 also
     * yields null. A null part counts as "0%". For example, part 1 and total 3 give 0.3333, times
     * 100, formatted as "33.33%".
     */
    public static String getPercentString(Number part, Number total) {
        if (total != null && total.intValue() > 0) {
            if (part == null) {
                return "0%";
            }
            double percent = (part.doubleValue() / total.doubleValue());
            return new DecimalFormat("#.##").format(percent * 100) + "%";
        }
        return null;
    }

    /**
     * 格式化效率类型默认-保留两位小数点
     *
     * @param value 需要格式化的值
     * @return 返回格式化后的值
     */
    public static Double formatDouble(Double value) {
        if (value == null) {
            return null;
        }
        // Rounds through a string round trip, so 3.14159 becomes "3.14" and then 3.14.
        // DecimalFormat rounds half-even by default.
        String tmp = new DecimalFormat("#.##").format(value);
        return Double.valueOf(tmp);
    }

    /**
     * 传入文件名列表，生成压缩文件
     */
    public static void createZip(String zipFileFullname, List<String> inputSources) throws IOException {
        // A null or empty list returns before the output file is created.
        if(ListUtil.isNullorEmpty(inputSources))return;
        //创建zip对象
        FileOutputStream fileOutputStream=new FileOutputStream(zipFileFullname);
        //打包
        ZipOutputStream zipOutputStream=new ZipOutputStream(fileOutputStream);
        ZipEntry zipEntry=null;
        FileInputStream fileInputStream=null;
        //读取压缩起来的文件
        byte[] buf=new byte[4096];
        int length=0;
        boolean completed=false;
        try {
        for(String inputsource:inputSources){
            //创建文件输入流,指向要压缩的文件
            fileInputStream=new FileInputStream(inputsource);
            //创建压缩文件存在文件名称，括号里传入什么就存什么名字
            zipEntry=new ZipEntry(Paths.get(inputsource).getFileName().toString());
            zipOutputStream.putNextEntry(zipEntry);
            while ((length=fileInputStream.read(buf))!=-1){
                zipOutputStream.write(buf,0,length);
            }
            zipOutputStream.closeEntry();
            fileInputStream.close();
        }
        completed=true;
        } finally {
        if(fileInputStream!=null)fileInputStream.close();
        zipOutputStream.close();
        fileOutputStream.close();
        // completed is set only after every entry is written. A failure on any file therefore
        // removes the partial archive, and the exception still propagates.
        if(!completed)Files.deleteIfExists(Paths.get(zipFileFullname));
        }
    }
}
