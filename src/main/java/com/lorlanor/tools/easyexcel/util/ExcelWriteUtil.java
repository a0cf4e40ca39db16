/*
 * Builds an .xlsx file with EasyExcel, one writer per instance, and can upload it to OSS. A
 * constructor opens the writer on a given path or on a generated date-based temp path; for model
 * classes it first rewrites the ExcelProperty header names from the column-rename config. Each
 * excelWrite overload checks the row count against pageSize, marks the instance unfinished and
 * writes one sheet. finishWrite or finishWriteNotUploadOss must run last so the workbook is
 * flushed. exportList pulls business data page by page into a fresh instance and returns the
 * relative path of the file it wrote.
 */
package com.lorlanor.tools.easyexcel.util;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.write.builder.ExcelWriterSheetBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.style.column.SimpleColumnWidthStyleStrategy;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.CommonUtil;
import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.AppCommonConfig;
import com.lorlanor.tools.easyexcel.data.ExcelWriteBusinessDataUtil;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.model.ExcelModelData;
import com.lorlanor.tools.easyexcel.model.ExportExcelVO;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * <b>方法名称：excelWrite</b><br/>
 * 方法描述：每个对象写入单元格，第一行默认生成表头名称，可通过配置修改excel的表头名称<br/>
 * 配置说明: 写入excel时需要替换的表头名称，以ExcelProperty中的表头名称为key。示例：key1:value1,key2:value2,,,<br/>
 * <b>方法名称：finishWrite</b><br/>
 * 方法描述：结束并保存，不结束写不进去，一般写在最后<br/>
 * <b>方法名称：finishWriteNotUploadOss</b><br/>
 * 方法描述：结束并保存，不上传oss，不结束写不进去，一般写在最后<br/>
 * <b>方法名称：exportList()</b><br/>
 * 方法描述：默认不显示异常错误信息列excelImportErrorMessage，需要隐藏的其他列可在hideColumnList中添加<br/>
 * 传入参数：@param businessDataUtil : 获取业务数据封装实例 @param ExcelModel : 实体 @param sheetName: sheet页签名 @Param businessId @return：返回导出的vo对象
 */

public final class ExcelWriteUtil {

	/**
	 * excel 每页最大写入数据页
	 */
	private int pageSize = 2000;

	/**
	 * excelWriter
	 */
	private ExcelWriter excelWriter = null;

	/**
	 * 是否完成写入
	 */
	private boolean isFinishWrite = true;

	/**
	 * excelwrite写入文件路径
	 */
	private String excelWritePath;

	/**
	 * oss上传文件类型 1: 资源文件 2: 临时文件
	 */
	private int ossUploadFileType = 2;

	/**
	 * oss上传文件资源文件类型
	 */
	public static final int OSS_UPLOAD_RESOURCE_TYPE = 1;

	/**
	 * oss上传文件临时文件类型
	 */
	public static final int OSS_UPLOAD_TEMP_TYPE = 2;

	/**
	 * pathname写入文件路径，全路径. 例如：D:\Workspaces\test\config\config.png
	 * 
	 * @param pathName
	 * @param modelClass
	 */
	public ExcelWriteUtil(String pathName, Class<?> modelClass) {
		changeExcelHead(modelClass);
		this.excelWriter = EasyExcel.write(pathName, modelClass).build();
		this.excelWritePath = pathName;
		// A path outside the temp directory counts as a resource file, so finishWrite uploads it
		// against the resource base path instead of the temp one.
		if (excelWritePath.indexOf(AppPathUtil.getTempLocalPath()) == -1) {
			ossUploadFileType = OSS_UPLOAD_RESOURCE_TYPE;
		}
	}

	/**
	 * No path given: getPathName creates a UUID file under the temp directory and sets
	 * excelWritePath to its relative form, so the upload type stays temporary (2).
	 */
	public ExcelWriteUtil(Class<?> modelClass) {
		changeExcelHead(modelClass);
		this.excelWriter = EasyExcel.write(getPathName(), modelClass).build();
	}

	public ExcelWriteUtil(String pathName) {
		this.excelWriter = EasyExcel.write(pathName).build();
		this.excelWritePath = pathName;
		if (excelWritePath.indexOf(AppPathUtil.getTempLocalPath()) == -1) {
			ossUploadFileType = OSS_UPLOAD_RESOURCE_TYPE;
		}
	}

	public ExcelWriteUtil() {
		this.excelWriter = EasyExcel.write(getPathName()).build();
	}

	@SuppressWarnings("unchecked")
	private void changeExcelHead(Class<?> modelClass) {
		try {
			// 修改excel表头名称
			Map<String, String> excelWriteColumnsReplaceMap = getExcelWriteColumnsReplaceMap();
			if (excelWriteColumnsReplaceMap == null || excelWriteColumnsReplaceMap.size() == 0) {
				return;
			}
			Field[] fields = modelClass.getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				ExcelProperty property = field.getAnnotation(ExcelProperty.class);
				if (property != null) {
					// Annotation instances are JDK proxies; the handler's memberValues map backs
					// property.value(), so putting a new array there changes the header name for
					// every later reader of this annotation instance.
					InvocationHandler invocationHandler = Proxy.getInvocationHandler(property);
					Field memberValues = invocationHandler.getClass().getDeclaredField("memberValues");
					memberValues.setAccessible(true);
					Map<String, Object> values = (Map<String, Object>) memberValues.get(invocationHandler);// 此map屬性值可以修改
					// Only the first header string is used as the lookup key, and the field ends
					// up with a single-element value. For example, config "colA:Column A" turns
					// value {"colA"} into {"Column A"}.
					String value = property.value()[0];
					String replaceValue = excelWriteColumnsReplaceMap.get(value);
					// A blank or missing replacement keeps the original name.
					if (replaceValue != null && replaceValue.trim().length() > 0) {
						value = replaceValue;
					}
					values.put("value", new String[] { value });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取配置字段名称替换
	 * 
	 * @return Map<String, String>
	 */
	private Map<String, String> getExcelWriteColumnsReplaceMap() throws UnsupportedEncodingException {
		AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
		String ewcrvalue = config.getExcelWriteColumnsReplace();
		if (StringUtil.isNullorEmptyStr(ewcrvalue)) {
			return null;
		}
		// Re-decodes the config value, whose bytes were read as ISO-8859-1, as UTF-8, so non-Latin
		// header names in the config come out intact.
		String utf8EwcrValue = new String(ewcrvalue.getBytes("ISO-8859-1"), "UTF-8");
		String[] excelWriteColumnsReplaces = utf8EwcrValue.split(",");
		if (excelWriteColumnsReplaces == null || excelWriteColumnsReplaces.length == 0) {
			return null;
		}
		Map<String, String> excelWriteColumnsReplaceMap = new HashMap<String, String>();
		for (String ewcr : excelWriteColumnsReplaces) {
			String[] key_value = ewcr.split(":");
			// Only entries with exactly one colon are kept. For "a:b,c,d:e:f" only a→b goes into
			// the map; "c" and "d:e:f" are skipped.
			if (key_value != null && key_value.length == 2) {
				excelWriteColumnsReplaceMap.put(key_value[0], key_value[1]);
			}
		}
		return excelWriteColumnsReplaceMap;
	}

	/**
	 * 每个对象写入单元格，第一行默认生成类属性名称,可通过配置文件修改excel的表头名称
	 * 
	 * @param sheetName
	 * @param data
	 * @param excludeFieldNames
	 */
	public void excelWrite(String sheetName, List<?> data, String... excludeFieldNames) {
		excelWrite(sheetName, data, false, excludeFieldNames);
	}

	/**
	 * 每个对象写入单元格，第一行默认生成类属性名称,可通过配置文件修改excel的表头名称
	 * 
	 * @param sheetName
	 * @param data
	 */
	public void excelWrite(String sheetName, List<?> data) {
		excelWrite(sheetName, data, false);
	}

	/**
	 * 按表头列表写入，列表式List<List<Object>> dataList写入
	 * 
	 * @param sheetName 分页名称
	 * @param heads 表头名称列表
	 * @param dataList 数据
	 */
	public void excelWrite(String sheetName, List<String> heads, List<List<Object>> dataList) {
		if (dataList == null) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATANULL);
		}
		// Each write call is limited to pageSize (2000) rows; larger data has to be split across
		// several calls.
		if (dataList.size() > pageSize) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATAOVERSTEP);
		}
		List<List<String>> hs = new ArrayList<List<String>>();
		// Each header string becomes its own one-row header column.
		for (String s : heads) {
			hs.add(Arrays.asList(s));
		}
		isFinishWrite = false;
		WriteSheet writeSheet = EasyExcel.writerSheet(sheetName)
				.registerWriteHandler(new SimpleColumnWidthStyleStrategy(16)).head(hs).build();
		excelWriter.write(dataList, writeSheet);
	}

	/**
	 * isShowErrorMsg=true 打头上异常错误信息 isShowErrorMsg=false 不打头上异常错误信息
	 * isShowErrorMsg 是否打头上异常错误信息，ExcelModel中需添加excelImportErrorMessage字段
	 * 如果不需要显示导入错误信息,请调用excelWrite(sheetName, data, isShowErrorMsg)并将isShowErrorMsg设为false
	 * 
	 * @param sheetName
	 * @param data
	 * @param isShowErrorMsg
	 */
	public void excelWrite(String sheetName, List<?> data, boolean isShowErrorMsg) {
		if (data == null) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATANULL);
		}
		if (data.size() > pageSize) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATAOVERSTEP);
		}
		// The flag is cleared before writing; only the finish methods set it back to true.
		isFinishWrite = false;
		WriteSheet writeSheet = null;
		if (isShowErrorMsg == true) {
			writeSheet = EasyExcel.writerSheet(sheetName).build();
		} else {
			Set<String> excludeField = new HashSet<String>();
			// When errors are hidden, the excelImportErrorMessage field of the model is left out
			// as a column.
			excludeField.add("excelImportErrorMessage");
			writeSheet = EasyExcel.writerSheet(sheetName).excludeColumnFiledNames(excludeField).build();
		}
		excelWriter.write(data, writeSheet);
	}

	/**
	 * headTitle 合并单元格
	 * 
	 * @param sheetName
	 * @param headTitle 合并表头名称
	 * @param data
	 * @param isShowErrorMsg
	 */
	public void excelWrite(String sheetName, String headTitle, List<?> data, boolean isShowErrorMsg) {
		if (data == null) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATANULL);
		}
		if (data.size() > pageSize) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATAOVERSTEP);
		}
		// The header is taken from the declared fields of the first row's class, so the list needs
		// at least one element.
		Field[] modelFields = data.get(0).getClass().getDeclaredFields();
		List<List<String>> headList = new ArrayList<List<String>>();
		for (Field modelField : modelFields) {
			ExcelProperty excelProperty = modelField.getAnnotation(ExcelProperty.class);
			// Static final fields without ExcelProperty are skipped. Any other unannotated field
			// still gets a column with an empty name.
			if (excelProperty == null && Modifier.isStatic(modelField.getModifiers())
					&& Modifier.isFinal(modelField.getModifiers())) {
				continue;
			}
			String fieldshowname = "";
			if (excelProperty != null) {
				fieldshowname = excelProperty.value()[0];
			}
			// Each column gets a two-row header with headTitle on top. For fields name and age
			// under "Report" this gives [[Report,name],[Report,age]], and EasyExcel merges the
			// equal top cells into one title.
			headList.add(Arrays.asList(headTitle, fieldshowname));
		}
		if (isShowErrorMsg) {
			// Adds a header for the error-message column, so this column lines up with the
			// excelImportErrorMessage field that this branch writes.
			headList.add(Arrays.asList(headTitle, "导入失败错误信息"));
		}
		isFinishWrite = false;
		WriteSheet writeSheet = null;
		if (isShowErrorMsg == true) {
			Set<String> excludeField = new HashSet<String>();
			excludeField.add("excelImportErrorMessage");
			writeSheet = EasyExcel.writerSheet(sheetName).head(headList).build();
		} else {
			Set<String> excludeField = new HashSet<String>();
			excludeField.add("excelImportErrorMessage");
			writeSheet = EasyExcel.writerSheet(sheetName).head(headList).excludeColumnFiledNames(excludeField).build();
		}
		excelWriter.write(data, writeSheet);
	}

	public <Model> void excelWrite(String sheetName, Class<Model> modelClass, List<Model> data) {
		excelWrite(sheetName, modelClass, data, false);
	}

	/**
	 * isShowErrorMsg 是否打头上异常错误信息
	 * 
	 * @param <Model>
	 */
	public <Model> void excelWrite(String sheetName, Class<Model> modelClass, List<Model> data,
			boolean isShowErrorMsg) {
		if (data == null) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATANULL);
		}
		if (data.size() > pageSize) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATAOVERSTEP);
		}
		isFinishWrite = false;
		WriteSheet writeSheet = null;
		if (isShowErrorMsg == true) {
			// With a model class, the header comes from that class's annotations rather than from
			// the class of the list elements.
			writeSheet = EasyExcel.writerSheet(sheetName).head(modelClass).build();
		} else {
			Set<String> excludeField = new HashSet<String>();
			excludeField.add("excelImportErrorMessage");
			writeSheet = EasyExcel.writerSheet(sheetName).excludeColumnFiledNames(excludeField).head(modelClass)
					.build();
		}
		excelWriter.write(data, writeSheet);
	}

	public void excelWrite(String sheetName, List<?> data, boolean isShowErrorMsg, String... excludeFieldNames) {
		if (data == null) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATANULL);
		}
		if (data.size() > pageSize) {
			ExceptionUtil.handle(ResponseStatusEnum.EXCEL_WRITER_ERROR_DATAOVERSTEP);
		}
		isFinishWrite = false;
		// Caller exclusions are merged into one set. When errors are hidden,
		// excelImportErrorMessage is added to them, so passing it again is harmless.
		Set<String> excludeField = new HashSet<String>();
		if (excludeFieldNames != null && excludeFieldNames.length > 0) {
			for (String excludeFieldName : excludeFieldNames) {
				excludeField.add(excludeFieldName);
			}
		}
		WriteSheet writeSheet = null;
		if (isShowErrorMsg == true) {
			writeSheet = EasyExcel.writerSheet(sheetName).excludeColumnFiledNames(excludeField).build();
		} else {
			excludeField.add("excelImportErrorMessage");
			writeSheet = EasyExcel.writerSheet(sheetName).excludeColumnFiledNames(excludeField).build();
		}
		excelWriter.write(data, writeSheet);
	}

	/**
	 * 完成并上传到oss服务器
	 */
	public void finishWrite() {
		// The workbook is finished before the upload, so the uploaded file is complete.
		finishWriteNotUploadOss();
		AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
		if (config.getOssEnable() == true) {
			IOssService ossService = (IOssService) SpringUtil.getBean(config.getOssServiceName());
			if (ossUploadFileType == OSS_UPLOAD_RESOURCE_TYPE) {
				// The OSS key is the local path with the base directory removed. For example,
				// "/res/excel/a.xlsx" under base "/res" becomes "/excel/a.xlsx".
				ossService.uploadFile(AppPathUtil.getResourceLocalPath(),
						excelWritePath.replace(AppPathUtil.getResourceLocalPath(), ""));
			} else {
				ossService.uploadFile(AppPathUtil.getTempLocalPath(),
						excelWritePath.replace(AppPathUtil.getTempLocalPath(), ""));
			}
		}
	}

	/**
	 * 完成写入，不上传oss服务器
	 */
	public void finishWriteNotUploadOss() {
		// Marks the instance finished and closes the EasyExcel writer, which writes out the
		// workbook. Nothing can be written after this.
		this.isFinishWrite = true;
		if (null != excelWriter) {
			excelWriter.finish();
		}
	}

	public boolean isFinishWrite() {
		return isFinishWrite;
	}

	public String getExcelWritePath() {
		return excelWritePath;
	}

	public String getFullExcelWritePath() {
		// Prefixes the temp base path, with a trailing slash ensured, to the stored path. This
		// matches the relative form that getPathName stores.
		return CommonUtil.formatByEndSlash(AppPathUtil.getTempLocalPath()) + excelWritePath;
	}

	/**
	 * 拼接文件路径名
	 * 
	 * @return String
	 */
	private String getPathName() {
		Date curdate = new Date();
		int year = DateUtil.getYear(curdate);
		int month = DateUtil.getMonth(curdate);
		int day = DateUtil.getDay(curdate);
		String filename = UUID.randomUUID().toString() + ".xlsx";
		// The directory is dated year/month/day as returned by DateUtil, and the random UUID file
		// name keeps concurrent exports apart.
		String excelWritePath = "excelwritepath/" + year + "/" + month + "/" + day + "/";
		this.excelWritePath = excelWritePath + filename;
		// 获取本地文件位置
		String localPath = AppPathUtil.getTempLocalPath();
		// 创建目标文件路径
		String fullpath = localPath + "/" + excelWritePath;
		// Avoids a doubled slash when the temp base already ends with one.
		if (localPath.endsWith("/")) {
			fullpath = localPath + excelWritePath;
		}
		File destFilePath = new File(fullpath);
		if (!destFilePath.exists()) { // 如果目标目录不存在，则创建
			// Creates the dated directories so EasyExcel can create the file inside them.
			destFilePath.mkdirs();
		}
		return fullpath + filename;
	}

	/**
	 * <b>方法名称：exportList()</b><br/>
	 * 方法描述：默认不显示异常错误信息列excelImportErrorMessage，需要隐藏的其他列可在hideColumnList中添加<br/>
	 * 传入参数：@param businessDataUtil : 获取业务数据封装实例 @param ExcelModel : 实体 @param sheetName: sheet页签名 @Param businessId @return：返回导出的vo对象
	 */
	public ExportExcelVO exportList(ExcelWriteBusinessDataUtil businessDataUtil,
			Class<? extends BaseExcelModel> excelModel, String sheetName, Long businessId) {
		// The export uses its own writer on a generated temp path, not the writer of the instance
		// it is called on.
		ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(excelModel);
		int pageNumber = 1;
		try {
			// Fetches up to 4999 pages of 1000 rows each, all written to the same sheet name.
			for (pageNumber = 1; pageNumber < 5000; pageNumber++) {
				@SuppressWarnings("unchecked")
				ExcelModelData<? extends BaseExcelModel> excelModelData = businessDataUtil
						.getExcelModelDataMap(pageNumber, 1000);
				Long totalCount = excelModelData.getTotalCount();
				List<? extends BaseExcelModel> writeDataList = excelModelData.getModelDataList();
				// 获取需要隐藏的列
				List<String> hideColumnList = businessDataUtil.getHideColumnList();
				if (ListUtil.isNullorEmpty(hideColumnList)) {
					excelWriteUtil.excelWrite(sheetName, writeDataList);
				} else {
					hideColumnList.add(0, "excelImportErrorMessage");
					excelWriteUtil.excelWrite(sheetName, writeDataList,
							hideColumnList.stream().toArray(String[]::new));
				}
				// The page is written before this check, so an empty last page is still passed to
				// excelWrite before the loop stops.
				if (ListUtil.isNullorEmpty(writeDataList)) {
					break;
				}
				// Stops once the pages read cover the total. With totalCount 2500: page 2 gives
				// 2000, which is not greater, so the loop continues; page 3 gives 3000 > 2500 and
				// stops. With exactly 2000, page 3 is fetched and stops on being empty.
				if (pageNumber * 1000 > totalCount) {
					break;
				}
			}
		} catch (Exception e) {
			// On any failure, a single row built from the exception by the business helper is
			// written, so the file still shows what went wrong.
			List<BaseExcelModel> writeErrorDataList = new ArrayList<BaseExcelModel>();
			writeErrorDataList.add(businessDataUtil.getExcelErrorModelDataMap(e));
			excelWriteUtil.excelWrite(sheetName, writeErrorDataList);
			e.printStackTrace();
		} finally {
			if (excelWriteUtil != null) {
				// Runs on success and on failure, so the file is always finished and, if OSS is
				// enabled, uploaded.
				excelWriteUtil.finishWrite();
			}
		}
		ExportExcelVO exportExcelVO = new ExportExcelVO();
		exportExcelVO.setBusinessId(businessId);
		// Returns the relative path set by getPathName, not the full local path.
		String excelWritePath = excelWriteUtil.getExcelWritePath();
		exportExcelVO.setExcelWritePath(excelWritePath);
		return exportExcelVO;
	}

}
