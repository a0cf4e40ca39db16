package com.lorlanor.prd.appsecurity.domain.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Row of the TDOMAIN table. Identity is domainId alone; equals and hashCode ignore every other
 * field.
 */
public class Domain extends PrdBaseEntity implements Serializable {

	/**
	 * Changing this value makes previously serialized Domain instances unreadable. The other
	 * entities here reuse the same number, which is allowed because it is checked per class.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	
	public static final String TABLE_NAME = "TDOMAIN";
	/**
	 * All three date fields use a day-only pattern, so their String accessors carry no time of
	 * day.
	 */
	public static final String FORMAT_REFRESHDOMAINUSERDATE = "yyyy-MM-dd";
	public static final String FORMAT_THEMEVALIDBEGINDATE = "yyyy-MM-dd";
	public static final String FORMAT_THEMEVALIDENDDATE = "yyyy-MM-dd";

	//field
	private Long domainId;
	private Integer settinginherited;
	private Long inheritablethings;
	private Integer filteruseron;
	private Integer filterusertype;
	private Date refreshdomainuserdate;
	private Long defaultroleId;
	private Integer themeison;
	private String theme;
	private Date themevalidbegindate;
	private Date themevalidenddate;
	private Integer refreshdomainuserspent;
	private String mainpage;
	private Long userinforequirebits;
	private Integer ischeckuserinfocomplete;
	private String filteruserrule;
	private String rulesql;

	public Domain() {}
	public Domain(Long domainId) {
		this.domainId = domainId;
	}

	/**
	 * set the field value
	 * @param value 
	 **/
	public void setDomainId(Long value) {this.domainId = value;}
	/**
	 * get the field value
	 **/
	public Long getDomainId() {return this.domainId;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setSettinginherited(Integer value) {this.settinginherited = value;}
	/**
	 * get the field value
	 **/
	public Integer getSettinginherited() {return this.settinginherited;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setInheritablethings(Long value) {this.inheritablethings = value;}
	/**
	 * get the field value
	 **/
	public Long getInheritablethings() {return this.inheritablethings;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setFilteruseron(Integer value) {this.filteruseron = value;}
	/**
	 * get the field value
	 **/
	public Integer getFilteruseron() {return this.filteruseron;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setFilterusertype(Integer value) {this.filterusertype = value;}
	/**
	 * get the field value
	 **/
	public Integer getFilterusertype() {return this.filterusertype;}
	
	/**
	 * Formats with the day-only pattern, so any hours, minutes and seconds stored in the Date are
	 * dropped from the result.
	 */
	public String getRefreshdomainuserdateString(){
		return DateConvertUtils.format(this.getRefreshdomainuserdate(),FORMAT_REFRESHDOMAINUSERDATE);
	}

	/**
	 * Replaces the whole Date, so a value read from getRefreshdomainuserdateString and written
	 * back here loses its time of day.
	 */
	public void setRefreshdomainuserdateString(String value){
		this.setRefreshdomainuserdate(
				DateConvertUtils.parse(value, FORMAT_REFRESHDOMAINUSERDATE, Date.class));
	}
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRefreshdomainuserdate(Date value) {this.refreshdomainuserdate = value;}
	/**
	 * get the field value
	 **/
	public Date getRefreshdomainuserdate() {return this.refreshdomainuserdate;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setDefaultroleId(Long value) {this.defaultroleId = value;}
	/**
	 * get the field value
	 **/
	public Long getDefaultroleId() {return this.defaultroleId;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setThemeison(Integer value) {this.themeison = value;}
	/**
	 * get the field value
	 **/
	public Integer getThemeison() {return this.themeison;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setTheme(String value) {this.theme = value;}
	/**
	 * get the field value
	 **/
	public String getTheme() {return this.theme;}
	
	/**
	 * Same day-only round trip as the refresh date. Begin and end are set independently, and
	 * nothing here checks that begin precedes end.
	 */
	public String getThemevalidbegindateString(){
		return DateConvertUtils.format(this.getThemevalidbegindate(),FORMAT_THEMEVALIDBEGINDATE);
	}

	public void setThemevalidbegindateString(String value){
		this.setThemevalidbegindate(
				DateConvertUtils.parse(value, FORMAT_THEMEVALIDBEGINDATE, Date.class));
	}
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setThemevalidbegindate(Date value) {this.themevalidbegindate = value;}
	/**
	 * get the field value
	 **/
	public Date getThemevalidbegindate() {return this.themevalidbegindate;}
	
	public String getThemevalidenddateString(){
		return DateConvertUtils.format(this.getThemevalidenddate(),FORMAT_THEMEVALIDENDDATE);
	}

	public void setThemevalidenddateString(String value){
		this.setThemevalidenddate(
				DateConvertUtils.parse(value, FORMAT_THEMEVALIDENDDATE, Date.class));
	}
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setThemevalidenddate(Date value) {this.themevalidenddate = value;}
	/**
	 * get the field value
	 **/
	public Date getThemevalidenddate() {return this.themevalidenddate;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRefreshdomainuserspent(Integer value) {this.refreshdomainuserspent = value;}
	/**
	 * get the field value
	 **/
	public Integer getRefreshdomainuserspent() {return this.refreshdomainuserspent;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setMainpage(String value) {this.mainpage = value;}
	/**
	 * get the field value
	 **/
	public String getMainpage() {return this.mainpage;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setUserinforequirebits(Long value) {this.userinforequirebits = value;}
	/**
	 * get the field value
	 **/
	public Long getUserinforequirebits() {return this.userinforequirebits;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setIscheckuserinfocomplete(Integer value) {this.ischeckuserinfocomplete = value;}
	/**
	 * get the field value
	 **/
	public Integer getIscheckuserinfocomplete() {return this.ischeckuserinfocomplete;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setFilteruserrule(String value) {this.filteruserrule = value;}
	/**
	 * get the field value
	 **/
	public String getFilteruserrule() {return this.filteruserrule;}
	
	/**
	 * set the field value
	 * @param value 
	 **/
	public void setRulesql(String value) {this.rulesql = value;}
	/**
	 * get the field value
	 **/
	public String getRulesql() {return this.rulesql;}
	
	/**
	 * Multi-line dump of every field, including the filteruserrule and rulesql text, so the output
	 * can be long.
	 */
	public String toString() {
		return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
		 		.append("DomainId",getDomainId())
				.append("Settinginherited",getSettinginherited())
				.append("Inheritablethings",getInheritablethings())
				.append("Filteruseron",getFilteruseron())
				.append("Filterusertype",getFilterusertype())
				.append("Refreshdomainuserdate",getRefreshdomainuserdate())
				.append("DefaultroleId",getDefaultroleId())
				.append("Themeison",getThemeison())
				.append("Theme",getTheme())
				.append("Themevalidbegindate",getThemevalidbegindate())
				.append("Themevalidenddate",getThemevalidenddate())
				.append("Refreshdomainuserspent",getRefreshdomainuserspent())
				.append("Mainpage",getMainpage())
				.append("Userinforequirebits",getUserinforequirebits())
				.append("Ischeckuserinfocomplete",getIscheckuserinfocomplete())
				.append("Filteruserrule",getFilteruserrule())
				.append("Rulesql",getRulesql())
		.toString();
	}

	/**
	 * Hashes only domainId to stay consistent with equals. Changing domainId while the object sits
	 * in a HashSet or is a HashMap key leaves it unreachable.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getDomainId())
				.toHashCode();
	}
	
	/**
	 * Two Domains with a null domainId are equal, so a Set keeps only one unsaved instance.
	 */
	@Override
	public boolean equals(Object obj) {
	  // instanceof also rejects null, so equals(null) returns false before any cast.
	  if (!(obj instanceof Domain)) return false;
	  if (this == obj) return true;
	  Domain other = (Domain) obj;
      return new EqualsBuilder().append(getDomainId(), other.getDomainId()).isEquals();
    }
	
	/**
	 * Depends only on domainId failing the inherited isNullOrEmpty check; setting other fields
	 * does not change the answer.
	 */
	public boolean isNew(){
		if(isNullOrEmpty(getDomainId())){
			return true;
		}
		return false;
	}
	
}
