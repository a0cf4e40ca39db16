/*
 * Uploads files to object storage and turns stored paths into access or download URLs, all gated
 * by the OSS switch in OssConfigUtil. uploadFile sends a local file through OssUtil and may then
 * delete the local copy, depending on the UPLOADFILE_SAVE_TYPE setting. getUrl, getDownloadUrl and
 * download share one path normalization: keep the part from the webstatic base dir onward, or
 * prefix the base dir to a relative path. An http URL without the base dir is passed through
 * untouched.
 */
package com.lorlanor.oss.service.imple;

import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.oss.util.OssConfigUtil;
import com.lorlanor.oss.util.OssUtil;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;

import java.io.File;

import org.springframework.stereotype.Service;

@Service
public class OssService implements IOssService {

	@Override
	public Boolean uploadFile(String localPath, String fileFullPathName){
		
		String tempUploadFile;
		Boolean uploadStatus=true;
		// When OSS is disabled it returns false before reading config or touching the file.
		if (!OssConfigUtil.getOssEnable()) {
			return false;
		}
		String uploadFileSaveType = AppconfigUtil.getValueByConfigkey("UPLOADFILE_SAVE_TYPE");
		String key = OssUtil.uploadFile(localPath, fileFullPathName);
		
		// A null or empty key from OssUtil counts as a failed upload.
		if(StringUtil.isNullorEmptyStr(key))
		{
			uploadStatus=false;
		}
		// The local copy is removed only after a successful upload, so a failed upload keeps it;
		// the result of delete is ignored.
		if(uploadStatus && uploadFileSaveType.equals("2")) //2.本地不保存，oss保存
		{
		    try {
		    // Plain concatenation, so localPath must end with a separator: "/data/" + "img/a.png"
		    // gives "/data/img/a.png".
		    tempUploadFile= localPath+fileFullPathName;
			File destFile = new File(tempUploadFile);
			destFile.delete();
		    } catch (Exception e) {
			     e.printStackTrace();
			}
		}
		
		
		return uploadStatus;
	}

	/**
	 * Returns the input unchanged when OSS is disabled.
	 */
	public String getUrl(String url) {
		if (OssConfigUtil.getOssEnable()) {
			if (url.indexOf(OssConfigUtil.getWebstaticBasedir()) >= 0) {
				url = url.substring(url.indexOf(OssConfigUtil.getWebstaticBasedir()));
			} else {
				if (url.startsWith("http")) {
					return url;
				}
				url = OssConfigUtil.getWebstaticBasedir() + "/" + url;
				url = HttpUtil.formatURL(url);
			}
			url = OssUtil.getObjectUrl(url);					
		}
		return url;
	}

	/**
	 * Unlike getUrl, this does no base-dir handling; it only formats the path before resolving.
	 */
	public String getUrlUnTreatedKey(String url) {
		if (OssConfigUtil.getOssEnable()) {
			if (url.startsWith("http")) {
				return url;
			}
			url = HttpUtil.formatURL(url);
			url = OssUtil.getObjectUrlUnTreatedKey(url);					
		}
		return url;
	}
	public String getDownloadUrl(String url) {
		if (OssConfigUtil.getOssEnable()) {
			if (url.indexOf(OssConfigUtil.getWebstaticBasedir()) >= 0) {
				url = url.substring(url.indexOf(OssConfigUtil.getWebstaticBasedir()));
			} else {
				if (url.startsWith("http")) {
					return url;
				}
				url = OssConfigUtil.getWebstaticBasedir() + "/" + url;
				url = HttpUtil.formatURL(url);
			}
			url = OssUtil.getDownloadUrl(url);					
		}
		return url;
	}

	public void download(File file, String url) {
		if (OssConfigUtil.getOssEnable()) {
			if (url.indexOf(OssConfigUtil.getWebstaticBasedir()) >= 0) {
				url = url.substring(url.indexOf(OssConfigUtil.getWebstaticBasedir()));
			} else {
				if (url.startsWith("http")) {
					// Nothing is downloaded for an external http URL, so the file is left as it
					// was.
					return;
				}
				url = OssConfigUtil.getWebstaticBasedir() + "/" + url;
				url = HttpUtil.formatURL(url);
			}
			OssUtil.download(file, url);					
		}
	}

	
}
