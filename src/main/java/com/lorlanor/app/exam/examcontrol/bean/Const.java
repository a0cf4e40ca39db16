/*
 * Holds application-wide settings as public static fields that are not final, so any code can
 * reassign them at runtime. The reply limit and the large-object limit both default to 1200
 * characters.
 */
package com.lorlanor.app.exam.examcontrol.bean;

public class Const {
	/**用户缓存状态下的key前缀*/
	public static String PEAKEXE="_peakexe_";
	/**用户回复时的最大字符数限制*/
	public static int MAXREPLYLEN=1200;
	/**最大大对象字符数限制*/
	public static int LOBSIZE=1200;
	/**配置参数反序列化时不能转换时，用于转以#开头、并以#结尾的代替字符串*/
	@Deprecated
	public static String PROMPT="#prompt#";
	/**当前生效中的皮肤名*/
	public static String SKIN="";
	/**加密密钥*/
	public static String ENCRYPTIONKEY=getStr();
	/**富文本编辑器上传文件至server端的物理路径*/
	public static String RICHEDITORUPLOADPHYPATH=null;
	private static String getStr(){
		String rtn=null;
		return rtn;
	}
}
