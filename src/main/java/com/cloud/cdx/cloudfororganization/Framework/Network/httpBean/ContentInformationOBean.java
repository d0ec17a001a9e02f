/*
 * Holds a success flag and up to four nested records: a document, an audio item, a course and a
 * video. All four are stored and read back through plain getters and setters, with no validation
 * and no checks between them. The three media classes and the course's own video class carry
 * almost the same field set, but they differ in which fields are typed String and which Object, so
 * values cannot be moved between them without casts. Only the course class computes anything. Five
 * of its getters replace a null or empty text with a fixed placeholder, and its tag getter joins a
 * list of tag objects into one comma-separated string.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * A new instance starts with success set to false and all four records set to null, because no
 * constructor is declared and none of these fields has an initialiser.
 */
public class ContentInformationOBean extends BaseOBean {

    /**
     * Because this is a primitive boolean, it reads false both when false was set and when nothing
     * was set at all, so isSuccess cannot tell a missing flag from a negative one.
     */
    private boolean success;

    /**
     * Each of the four nested records may be null on its own. Nothing here requires exactly one of
     * them to be present, so callers should check each getter's result for null before
     * dereferencing it.
     */
    private DocBean doc;

    private AudioBean audio;

    private CourseBean course;

    /**
     * The top-level video uses VideoBeanX, while the course carries its own video as
     * CourseBean.VideoBean. The two are unrelated classes with different field types, so one
     * cannot be assigned to the other.
     */
    private VideoBeanX video;

    /**
     * Returns the stored reference itself, so changes made through the returned DocBean are seen
     * by this object and by every other holder of the same reference.
     */
    public DocBean getDoc() {
        return doc;
    }

    /**
     * Returns null until setAudio has been called with a non-null value, and again whenever null
     * is set.
     */
    public AudioBean getAudio() {
        return audio;
    }

    /**
     * Replaces any previous audio record. Null is accepted and simply clears the section.
     */
    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setDoc(DocBean doc) {
        this.doc = doc;
    }

    /**
     * Uses the is-prefix accessor form for the primitive boolean, so the bean property it exposes
     * is named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }




    /**
     * Returns the course record. Its text getters substitute a placeholder for missing values,
     * unlike the media records returned by the neighbouring getters.
     */
    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Returns a VideoBeanX, in which the base resource id and url are typed Object, so callers
     * that want text must check or cast the value.
     */
    public VideoBeanX getVideo() {
        return video;
    }

    public void setVideo(VideoBeanX video) {
        this.video = video;
    }

    /**
     * Plain data holder for the top-level video, where every method is a direct read or write of
     * one field with no checks. Compared with AudioBean and DocBean, it keeps resourceId and
     * resourceUrl as Object but types videoId, videoStatus and playAuth as String.
     */
    public static class VideoBeanX {

        /**
         * Numeric ids are primitives, so an absent id reads as 0 rather than null, and a caller
         * cannot tell a missing id from an id of zero.
         */
        private int id;
        private int orgId;
        private String name;
        private int uploadUserId;
        /**
         * Fields typed Object accept any value, and their getters hand back exactly what was
         * stored. Any use beyond printing therefore needs an instanceof check or a cast by the
         * caller.
         */
        private Object uploadUserName;
        /**
         * This is the only long field in this class; every other numeric field is an int.
         */
        private long uploadTime;
        /**
         * The size fields are ints, so they hold values only up to 2147483647. No conversion or
         * range check is done on the way in or out.
         */
        private int size;
        /**
         * The sd, hd and shd fields form three parallel tiers alongside the base size, resource id
         * and resource url. Each tier is stored independently, and nothing keeps the tiers
         * consistent with each other.
         */
        private int sdSize;
        private int hdSize;
        private int shdSize;
        private Object resourceId;
        private Object resourceUrl;
        private Object sdResourceId;
        /**
         * Note the lower-case r in sdresourceUrl, which differs from the hd and shd url fields.
         * The accessor names follow the same spelling, so code that locates this property by name
         * must use it too.
         */
        private Object sdresourceUrl;
        private Object hdResourceId;
        private Object hdResourceUrl;
        private Object shdResourceId;
        private Object shdResourceUrl;
        /**
         * Duration is a plain int with no unit conversion in this class; whatever number is set is
         * returned unchanged.
         */
        private int duration;
        private Object coverImage;
        private Object coverImageUrl;
        private int viewTimes;
        private Object lastViewTime;
        private int refCount;
        private Object refCourse;
        private Object videoTags;
        private String qrCode;
        private int type;
        /**
         * isDelete is an int rather than a boolean, so any integer may be stored, and this class
         * attaches no meaning to particular values.
         */
        private int isDelete;
        private String videoId;
        private String videoStatus;
        /**
         * playAuth is a String here, whereas AudioBean, DocBean and CourseBean.VideoBean all hold
         * it as Object.
         */
        private String playAuth;
        private int fileType;
        private Object fileTypeName;
        private Object waterMarkResourceId;
        /**
         * The wildcard element type means callers can read elements only as Object and cannot add
         * non-null elements through this reference.
         */
        private List<?> videoTagList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUploadUserId() {
            return uploadUserId;
        }

        public void setUploadUserId(int uploadUserId) {
            this.uploadUserId = uploadUserId;
        }

        public Object getUploadUserName() {
            return uploadUserName;
        }

        public void setUploadUserName(Object uploadUserName) {
            this.uploadUserName = uploadUserName;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSdSize() {
            return sdSize;
        }

        public void setSdSize(int sdSize) {
            this.sdSize = sdSize;
        }

        public int getHdSize() {
            return hdSize;
        }

        public void setHdSize(int hdSize) {
            this.hdSize = hdSize;
        }

        public int getShdSize() {
            return shdSize;
        }

        public void setShdSize(int shdSize) {
            this.shdSize = shdSize;
        }

        /**
         * Returns Object, so compare it with equals rather than ==, and convert it explicitly if a
         * String is needed.
         */
        public Object getResourceId() {
            return resourceId;
        }

        public void setResourceId(Object resourceId) {
            this.resourceId = resourceId;
        }

        public Object getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(Object resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public Object getSdResourceId() {
            return sdResourceId;
        }

        public void setSdResourceId(Object sdResourceId) {
            this.sdResourceId = sdResourceId;
        }

        /**
         * Accessor pair for sdresourceUrl. The lower-case r is kept in the method names, so
         * JavaBeans-style introspection reports a property named sdresourceUrl, not sdResourceUrl.
         */
        public Object getSdresourceUrl() {
            return sdresourceUrl;
        }

        public void setSdresourceUrl(Object sdresourceUrl) {
            this.sdresourceUrl = sdresourceUrl;
        }

        public Object getHdResourceId() {
            return hdResourceId;
        }

        public void setHdResourceId(Object hdResourceId) {
            this.hdResourceId = hdResourceId;
        }

        public Object getHdResourceUrl() {
            return hdResourceUrl;
        }

        public void setHdResourceUrl(Object hdResourceUrl) {
            this.hdResourceUrl = hdResourceUrl;
        }

        public Object getShdResourceId() {
            return shdResourceId;
        }

        public void setShdResourceId(Object shdResourceId) {
            this.shdResourceId = shdResourceId;
        }

        public Object getShdResourceUrl() {
            return shdResourceUrl;
        }

        public void setShdResourceUrl(Object shdResourceUrl) {
            this.shdResourceUrl = shdResourceUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
            this.coverImage = coverImage;
        }

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public Object getLastViewTime() {
            return lastViewTime;
        }

        public void setLastViewTime(Object lastViewTime) {
            this.lastViewTime = lastViewTime;
        }

        public int getRefCount() {
            return refCount;
        }

        public void setRefCount(int refCount) {
            this.refCount = refCount;
        }

        public Object getRefCourse() {
            return refCourse;
        }

        public void setRefCourse(Object refCourse) {
            this.refCourse = refCourse;
        }

        public Object getVideoTags() {
            return videoTags;
        }

        public void setVideoTags(Object videoTags) {
            this.videoTags = videoTags;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the raw int flag without turning it into a boolean, so callers must compare it
         * with whatever value they treat as deleted.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        /**
         * Returns the String stored by setPlayAuth, or null if none was set. The value is not
         * generated or refreshed here.
         */
        public String getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public Object getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(Object fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public Object getWaterMarkResourceId() {
            return waterMarkResourceId;
        }

        public void setWaterMarkResourceId(Object waterMarkResourceId) {
            this.waterMarkResourceId = waterMarkResourceId;
        }

        /**
         * Returns the list reference itself, not a copy, so mutations made by the caller change
         * this bean's contents.
         */
        public List<?> getVideoTagList() {
            return videoTagList;
        }

        /**
         * Stores the given list as is. Null is allowed, and getVideoTagList then returns null.
         */
        public void setVideoTagList(List<?> videoTagList) {
            this.videoTagList = videoTagList;
        }
    }

    /**
     * Same field set as VideoBeanX, but here resourceId and resourceUrl are Strings while videoId,
     * videoStatus and playAuth are Object. Every accessor is a direct field read or write with no
     * checks.
     */
    public static class AudioBean {

        private int id;
        private int orgId;
        private String name;
        private int uploadUserId;
        private Object uploadUserName;
        private long uploadTime;
        private int size;
        private int sdSize;
        private int hdSize;
        private int shdSize;
        /**
         * The base resource id and url are typed String here, unlike in VideoBeanX, so they can be
         * read as text without a cast.
         */
        private String resourceId;
        private String resourceUrl;
        private Object sdResourceId;
        private Object sdresourceUrl;
        private Object hdResourceId;
        private Object hdResourceUrl;
        private Object shdResourceId;
        private Object shdResourceUrl;
        private int duration;
        private Object coverImage;
        private Object coverImageUrl;
        private int viewTimes;
        private Object lastViewTime;
        private int refCount;
        private Object refCourse;
        private Object videoTags;
        private String qrCode;
        private int type;
        private int isDelete;
        /**
         * The video-related fields are kept as Object in this class; they accept any value and
         * return it unchanged.
         */
        private Object videoId;
        private Object videoStatus;
        private Object playAuth;
        private int fileType;
        private Object fileTypeName;
        private Object waterMarkResourceId;
        private List<?> videoTagList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUploadUserId() {
            return uploadUserId;
        }

        public void setUploadUserId(int uploadUserId) {
            this.uploadUserId = uploadUserId;
        }

        public Object getUploadUserName() {
            return uploadUserName;
        }

        public void setUploadUserName(Object uploadUserName) {
            this.uploadUserName = uploadUserName;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSdSize() {
            return sdSize;
        }

        public void setSdSize(int sdSize) {
            this.sdSize = sdSize;
        }

        public int getHdSize() {
            return hdSize;
        }

        public void setHdSize(int hdSize) {
            this.hdSize = hdSize;
        }

        public int getShdSize() {
            return shdSize;
        }

        public void setShdSize(int shdSize) {
            this.shdSize = shdSize;
        }

        /**
         * Returns the String id as stored, possibly null, with no trimming or emptiness check.
         */
        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Returns the base url as a String. The sd, hd and shd urls remain typed Object, so only
         * this url can be used as text directly.
         */
        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public Object getSdResourceId() {
            return sdResourceId;
        }

        public void setSdResourceId(Object sdResourceId) {
            this.sdResourceId = sdResourceId;
        }

        public Object getSdresourceUrl() {
            return sdresourceUrl;
        }

        public void setSdresourceUrl(Object sdresourceUrl) {
            this.sdresourceUrl = sdresourceUrl;
        }

        public Object getHdResourceId() {
            return hdResourceId;
        }

        public void setHdResourceId(Object hdResourceId) {
            this.hdResourceId = hdResourceId;
        }

        public Object getHdResourceUrl() {
            return hdResourceUrl;
        }

        public void setHdResourceUrl(Object hdResourceUrl) {
            this.hdResourceUrl = hdResourceUrl;
        }

        public Object getShdResourceId() {
            return shdResourceId;
        }

        public void setShdResourceId(Object shdResourceId) {
            this.shdResourceId = shdResourceId;
        }

        public Object getShdResourceUrl() {
            return shdResourceUrl;
        }

        public void setShdResourceUrl(Object shdResourceUrl) {
            this.shdResourceUrl = shdResourceUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
            this.coverImage = coverImage;
        }

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public Object getLastViewTime() {
            return lastViewTime;
        }

        public void setLastViewTime(Object lastViewTime) {
            this.lastViewTime = lastViewTime;
        }

        public int getRefCount() {
            return refCount;
        }

        public void setRefCount(int refCount) {
            this.refCount = refCount;
        }

        public Object getRefCourse() {
            return refCourse;
        }

        public void setRefCourse(Object refCourse) {
            this.refCourse = refCourse;
        }

        public Object getVideoTags() {
            return videoTags;
        }

        public void setVideoTags(Object videoTags) {
            this.videoTags = videoTags;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Returns Object because the field is untyped in this class. A caller expecting a String
         * must cast, and a value of any other type would make that cast throw.
         */
        public Object getVideoId() {
            return videoId;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        public Object getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(Object videoStatus) {
            this.videoStatus = videoStatus;
        }

        public Object getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(Object playAuth) {
            this.playAuth = playAuth;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public Object getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(Object fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        public Object getWaterMarkResourceId() {
            return waterMarkResourceId;
        }

        public void setWaterMarkResourceId(Object waterMarkResourceId) {
            this.waterMarkResourceId = waterMarkResourceId;
        }

        public List<?> getVideoTagList() {
            return videoTagList;
        }

        public void setVideoTagList(List<?> videoTagList) {
            this.videoTagList = videoTagList;
        }
    }

    /**
     * Identical in shape to AudioBean, except that waterMarkResourceId is typed String. Every
     * accessor is a direct field read or write.
     */
    public static class DocBean {

        private int id;
        private int orgId;
        private String name;
        private int uploadUserId;
        private Object uploadUserName;
        private long uploadTime;
        private int size;
        private int sdSize;
        private int hdSize;
        private int shdSize;
        private String resourceId;
        private String resourceUrl;
        private Object sdResourceId;
        private Object sdresourceUrl;
        private Object hdResourceId;
        private Object hdResourceUrl;
        private Object shdResourceId;
        private Object shdResourceUrl;
        private int duration;
        private Object coverImage;
        private Object coverImageUrl;
        private int viewTimes;
        private Object lastViewTime;
        private int refCount;
        private Object refCourse;
        private Object videoTags;
        private String qrCode;
        private int type;
        private int isDelete;
        private Object videoId;
        private Object videoStatus;
        private Object playAuth;
        private int fileType;
        private Object fileTypeName;
        /**
         * This is the only field whose type differs from AudioBean's; its accessors take and
         * return String.
         */
        private String waterMarkResourceId;
        private List<?> videoTagList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUploadUserId() {
            return uploadUserId;
        }

        public void setUploadUserId(int uploadUserId) {
            this.uploadUserId = uploadUserId;
        }

        public Object getUploadUserName() {
            return uploadUserName;
        }

        public void setUploadUserName(Object uploadUserName) {
            this.uploadUserName = uploadUserName;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSdSize() {
            return sdSize;
        }

        public void setSdSize(int sdSize) {
            this.sdSize = sdSize;
        }

        public int getHdSize() {
            return hdSize;
        }

        public void setHdSize(int hdSize) {
            this.hdSize = hdSize;
        }

        public int getShdSize() {
            return shdSize;
        }

        public void setShdSize(int shdSize) {
            this.shdSize = shdSize;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public Object getSdResourceId() {
            return sdResourceId;
        }

        public void setSdResourceId(Object sdResourceId) {
            this.sdResourceId = sdResourceId;
        }

        public Object getSdresourceUrl() {
            return sdresourceUrl;
        }

        public void setSdresourceUrl(Object sdresourceUrl) {
            this.sdresourceUrl = sdresourceUrl;
        }

        public Object getHdResourceId() {
            return hdResourceId;
        }

        public void setHdResourceId(Object hdResourceId) {
            this.hdResourceId = hdResourceId;
        }

        public Object getHdResourceUrl() {
            return hdResourceUrl;
        }

        public void setHdResourceUrl(Object hdResourceUrl) {
            this.hdResourceUrl = hdResourceUrl;
        }

        public Object getShdResourceId() {
            return shdResourceId;
        }

        public void setShdResourceId(Object shdResourceId) {
            this.shdResourceId = shdResourceId;
        }

        public Object getShdResourceUrl() {
            return shdResourceUrl;
        }

        public void setShdResourceUrl(Object shdResourceUrl) {
            this.shdResourceUrl = shdResourceUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
            this.coverImage = coverImage;
        }

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public Object getLastViewTime() {
            return lastViewTime;
        }

        public void setLastViewTime(Object lastViewTime) {
            this.lastViewTime = lastViewTime;
        }

        public int getRefCount() {
            return refCount;
        }

        public void setRefCount(int refCount) {
            this.refCount = refCount;
        }

        public Object getRefCourse() {
            return refCourse;
        }

        public void setRefCourse(Object refCourse) {
            this.refCourse = refCourse;
        }

        public Object getVideoTags() {
            return videoTags;
        }

        public void setVideoTags(Object videoTags) {
            this.videoTags = videoTags;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getVideoId() {
            return videoId;
        }

        public void setVideoId(Object videoId) {
            this.videoId = videoId;
        }

        public Object getVideoStatus() {
            return videoStatus;
        }

        public void setVideoStatus(Object videoStatus) {
            this.videoStatus = videoStatus;
        }

        public Object getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(Object playAuth) {
            this.playAuth = playAuth;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public Object getFileTypeName() {
            return fileTypeName;
        }

        public void setFileTypeName(Object fileTypeName) {
            this.fileTypeName = fileTypeName;
        }

        /**
         * Returns the String watermark resource id as stored, or null when it was never set.
         */
        public String getWaterMarkResourceId() {
            return waterMarkResourceId;
        }

        public void setWaterMarkResourceId(String waterMarkResourceId) {
            this.waterMarkResourceId = waterMarkResourceId;
        }

        public List<?> getVideoTagList() {
            return videoTagList;
        }

        public void setVideoTagList(List<?> videoTagList) {
            this.videoTagList = videoTagList;
        }
    }

    /**
     * Course record whose accessors are mostly plain field reads and writes. The exceptions are
     * getName, getSummary, getOperatorName, getOnsaleOperatorName and getTags, which return a
     * two-em-dash placeholder for null or empty text, and getTagList, which builds a
     * comma-separated string from the stored tag objects. Because of these, a value read back can
     * differ from the value that was set.
     */
    public static class CourseBean {

        private int id;
        private int channelId;
        private Object orgDomain;
        private int orgId;
        private Object orgName;
        private Object orgThemeColor;
        private int teacherId;
        private Object teacherName;
        private Object teacherImage;
        private Object organizerName;
        private Object organizerImage;
        private Object code;
        private String name;
        private String summary;
        private Object imageSummary;
        private Object coverImage;
        private String coverImageUrl;
        private String type;
        /**
         * price is a double, while orgPrice, discountPrice and buyoutPrice are ints. Nothing here
         * converts between them or relates one to another.
         */
        private double price;
        private int discountType;
        private Object discountValue;
        private Object iapProductId;
        private Object iapMemberProductId;
        private Object iapPrice;
        private Object iapMemberPrice;
        /**
         * The course's video uses the nested VideoBean type, which is distinct from the outer
         * VideoBeanX.
         */
        private VideoBean video;
        private long createTime;
        private Object publishTime;
        /**
         * status, version and the other int codes are stored as given. This class neither
         * validates their ranges nor maps them to named states.
         */
        private int status;
        private int version;
        private int courseVersionId;
        private int lastVersion;
        private int categoryId;
        private Object categoryName;
        private Object authDeptName;
        private Object courseClass;
        private int duration;
        private int validDays;
        private Object categoryList;
        private Object applyCrowd;
        private int operatorId;
        private String operatorName;
        private long updateTime;
        private Object userIsOpen;
        private int allEmpVisit;
        private int isReceiveOrgOrder;
        private int orgPrice;
        private int minimumQuantity;
        /**
         * orgIsOpen is a String, while the similarly named userIsOpen is Object; neither one gets
         * the placeholder treatment.
         */
        private String orgIsOpen;
        private Object teacherIds;
        private Object teacherList;
        private Object groupIds;
        private Object orgIds;
        private int deleteFlag;
        private Object requireInfo;
        private Object item;
        /**
         * maxCount and minCount are stored independently, and nothing here checks that minCount
         * does not exceed maxCount.
         */
        private int maxCount;
        private int minCount;
        private int classCount;
        private int onsaleOperatorId;
        private String onsaleOperatorName;
        private long onsaleUpdateTime;
        private int isAllowRefund;
        private Object tags;
        /**
         * Primitive booleans default to false, so an unset flag reads the same as false.
         */
        private boolean whetherPurchase;
        private int isPrivate;
        private int buyoutPrice;
        private Object target;
        /**
         * favCount and the other counters are ints filled only by their setters. Nothing here
         * increments them or keeps learnCount consistent with finishLearnCount.
         */
        private int favCount;
        private int wishCount;
        private int buyCount;
        private int learnCount;
        private int currentLearnCount;
        private int finishLearnCount;
        private int currentFinishLearnCount;
        private int totalScore;
        private int rateCount;
        private int displayOrder;
        /**
         * rate is stored as its own int; it is not computed here from totalScore and rateCount.
         */
        private int rate;
        private int commentCount;
        private Object publishType;
        private int couponId;
        private Object coupon;
        private int empCount;
        private Object empIds;
        private int courseId;
        private int courseClassId;
        private int contentId;
        private int contentType;
        private Object adjunct;
        private Object adjunctUrls;
        private Object counselorName;
        private int discountPrice;
        /**
         * These booleans' names already begin with is or has, so their getters take forms such as
         * isIsFree and isHasDiscount. Under JavaBeans introspection the properties are named
         * isFree, isOrgFree, hasDiscount, isValid and isPrivateFlag.
         */
        private boolean isFree;
        private boolean isOrgFree;
        private boolean hasDiscount;
        private boolean isValid;
        private boolean isPrivateFlag;

        //标签列表
        private List<TagListBean> tagList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public Object getOrgDomain() {
            return orgDomain;
        }

        public void setOrgDomain(Object orgDomain) {
            this.orgDomain = orgDomain;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(Object orgThemeColor) {
            this.orgThemeColor = orgThemeColor;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(Object teacherImage) {
            this.teacherImage = teacherImage;
        }

        public Object getOrganizerName() {
            return organizerName;
        }

        public void setOrganizerName(Object organizerName) {
            this.organizerName = organizerName;
        }

        public Object getOrganizerImage() {
            return organizerImage;
        }

        public void setOrganizerImage(Object organizerImage) {
            this.organizerImage = organizerImage;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        /**
         * Returns the placeholder when name is null or has length zero, and otherwise the stored
         * text unchanged, so the result is never null or empty. A single space has length 1 and is
         * returned as is; for example, null gives the placeholder, while a one-space string gives
         * back the space.
         */
        public String getName() {
            if(name == null || name.length() <= 0){
                return "——";
            }else {
                return name;
            }
        }

        /**
         * Stores the raw value, including null or an empty string. The substitution happens only
         * in getName, so setting an empty name and then calling getName yields the placeholder.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same rule as getName: a null or zero-length summary becomes the placeholder, and any
         * other text is returned unchanged, including text that is only whitespace.
         */
        public String getSummary() {
            if (summary == null || summary.length() <= 0){
                return "——";
            }else {
                return summary;
            }
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Object getImageSummary() {
            return imageSummary;
        }

        public void setImageSummary(Object imageSummary) {
            this.imageSummary = imageSummary;
        }

        public Object getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(Object coverImage) {
            this.coverImage = coverImage;
        }

        /**
         * Unlike getName, this getter applies no placeholder and may return null or an empty
         * string.
         */
        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        /**
         * The course type is a String here, while the media classes use int type fields; no
         * conversion is done between them.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the double as stored, leaving any rounding or formatting to the caller.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public Object getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(Object discountValue) {
            this.discountValue = discountValue;
        }

        public Object getIapProductId() {
            return iapProductId;
        }

        public void setIapProductId(Object iapProductId) {
            this.iapProductId = iapProductId;
        }

        public Object getIapMemberProductId() {
            return iapMemberProductId;
        }

        public void setIapMemberProductId(Object iapMemberProductId) {
            this.iapMemberProductId = iapMemberProductId;
        }

        public Object getIapPrice() {
            return iapPrice;
        }

        public void setIapPrice(Object iapPrice) {
            this.iapPrice = iapPrice;
        }

        public Object getIapMemberPrice() {
            return iapMemberPrice;
        }

        public void setIapMemberPrice(Object iapMemberPrice) {
            this.iapMemberPrice = iapMemberPrice;
        }

        /**
         * Returns the nested video, or null when the course has none. Its accessors are plain and
         * apply no placeholder.
         */
        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * createTime, updateTime and onsaleUpdateTime are the course's long fields. They are
         * returned as stored, with no unit conversion.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getCourseVersionId() {
            return courseVersionId;
        }

        public void setCourseVersionId(int courseVersionId) {
            this.courseVersionId = courseVersionId;
        }

        public int getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(int lastVersion) {
            this.lastVersion = lastVersion;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getAuthDeptName() {
            return authDeptName;
        }

        public void setAuthDeptName(Object authDeptName) {
            this.authDeptName = authDeptName;
        }

        public Object getCourseClass() {
            return courseClass;
        }

        public void setCourseClass(Object courseClass) {
            this.courseClass = courseClass;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        public Object getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(Object categoryList) {
            this.categoryList = categoryList;
        }

        public Object getApplyCrowd() {
            return applyCrowd;
        }

        public void setApplyCrowd(Object applyCrowd) {
            this.applyCrowd = applyCrowd;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        /**
         * Returns the placeholder for a null or zero-length operator name, and otherwise the
         * stored name. operatorId is independent, so an id can be set while the name still reads
         * as the placeholder.
         */
        public String getOperatorName() {
            if(operatorName == null || operatorName.length() <= 0){
                return "——";
            }else {
                return operatorName;
            }
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserIsOpen() {
            return userIsOpen;
        }

        public void setUserIsOpen(Object userIsOpen) {
            this.userIsOpen = userIsOpen;
        }

        public int getAllEmpVisit() {
            return allEmpVisit;
        }

        public void setAllEmpVisit(int allEmpVisit) {
            this.allEmpVisit = allEmpVisit;
        }

        public int getIsReceiveOrgOrder() {
            return isReceiveOrgOrder;
        }

        public void setIsReceiveOrgOrder(int isReceiveOrgOrder) {
            this.isReceiveOrgOrder = isReceiveOrgOrder;
        }

        public int getOrgPrice() {
            return orgPrice;
        }

        public void setOrgPrice(int orgPrice) {
            this.orgPrice = orgPrice;
        }

        public int getMinimumQuantity() {
            return minimumQuantity;
        }

        public void setMinimumQuantity(int minimumQuantity) {
            this.minimumQuantity = minimumQuantity;
        }

        /**
         * Plain String getter with no placeholder, so null passes through.
         */
        public String getOrgIsOpen() {
            return orgIsOpen;
        }

        public void setOrgIsOpen(String orgIsOpen) {
            this.orgIsOpen = orgIsOpen;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        public Object getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(Object teacherList) {
            this.teacherList = teacherList;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public Object getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Object orgIds) {
            this.orgIds = orgIds;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public Object getRequireInfo() {
            return requireInfo;
        }

        public void setRequireInfo(Object requireInfo) {
            this.requireInfo = requireInfo;
        }

        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getMinCount() {
            return minCount;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getOnsaleOperatorId() {
            return onsaleOperatorId;
        }

        public void setOnsaleOperatorId(int onsaleOperatorId) {
            this.onsaleOperatorId = onsaleOperatorId;
        }

        /**
         * Same placeholder rule as getOperatorName, applied to the onsale operator. For example, a
         * stored null and a stored empty string both come back as the placeholder, while any
         * non-empty name comes back unchanged.
         */
        public String getOnsaleOperatorName() {
            if(onsaleOperatorName == null || onsaleOperatorName.length() <= 0){
                return "——";
            }else {
                return onsaleOperatorName;
            }
        }

        public void setOnsaleOperatorName(String onsaleOperatorName) {
            this.onsaleOperatorName = onsaleOperatorName;
        }

        public long getOnsaleUpdateTime() {
            return onsaleUpdateTime;
        }

        public void setOnsaleUpdateTime(long onsaleUpdateTime) {
            this.onsaleUpdateTime = onsaleUpdateTime;
        }

        public int getIsAllowRefund() {
            return isAllowRefund;
        }

        public void setIsAllowRefund(int isAllowRefund) {
            this.isAllowRefund = isAllowRefund;
        }

        /**
         * tags is declared Object but is cast to String before the check, so it must hold a String
         * or null. A null or zero-length string yields the placeholder, and a non-empty string is
         * returned as the original object. Any other type makes the cast throw ClassCastException.
         */
        public Object getTags() {
            String str = (String) tags;
            if(str == null || str.length() <= 0){
                return "——";
            }else {
                return tags;
            }
        }

        /**
         * Stores the value without checking its type; the String requirement is applied only when
         * getTags casts it.
         */
        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * Returns false when the flag was never set, as with every primitive boolean in this
         * class.
         */
        public boolean isWhetherPurchase() {
            return whetherPurchase;
        }

        public void setWhetherPurchase(boolean whetherPurchase) {
            this.whetherPurchase = whetherPurchase;
        }

        public int getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public int getBuyoutPrice() {
            return buyoutPrice;
        }

        public void setBuyoutPrice(int buyoutPrice) {
            this.buyoutPrice = buyoutPrice;
        }

        public Object getTarget() {
            return target;
        }

        public void setTarget(Object target) {
            this.target = target;
        }

        public int getFavCount() {
            return favCount;
        }

        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        public int getWishCount() {
            return wishCount;
        }

        public void setWishCount(int wishCount) {
            this.wishCount = wishCount;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public int getCurrentLearnCount() {
            return currentLearnCount;
        }

        public void setCurrentLearnCount(int currentLearnCount) {
            this.currentLearnCount = currentLearnCount;
        }

        public int getFinishLearnCount() {
            return finishLearnCount;
        }

        public void setFinishLearnCount(int finishLearnCount) {
            this.finishLearnCount = finishLearnCount;
        }

        public int getCurrentFinishLearnCount() {
            return currentFinishLearnCount;
        }

        public void setCurrentFinishLearnCount(int currentFinishLearnCount) {
            this.currentFinishLearnCount = currentFinishLearnCount;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getRateCount() {
            return rateCount;
        }

        public void setRateCount(int rateCount) {
            this.rateCount = rateCount;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public Object getPublishType() {
            return publishType;
        }

        public void setPublishType(Object publishType) {
            this.publishType = publishType;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public Object getCoupon() {
            return coupon;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        public Object getEmpIds() {
            return empIds;
        }

        public void setEmpIds(Object empIds) {
            this.empIds = empIds;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseClassId() {
            return courseClassId;
        }

        public void setCourseClassId(int courseClassId) {
            this.courseClassId = courseClassId;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public Object getAdjunct() {
            return adjunct;
        }

        public void setAdjunct(Object adjunct) {
            this.adjunct = adjunct;
        }

        public Object getAdjunctUrls() {
            return adjunctUrls;
        }

        public void setAdjunctUrls(Object adjunctUrls) {
            this.adjunctUrls = adjunctUrls;
        }

        public Object getCounselorName() {
            return counselorName;
        }

        public void setCounselorName(Object counselorName) {
            this.counselorName = counselorName;
        }

        /**
         * discountPrice is an int, whereas price is a double. Nothing here computes one from the
         * other or from discountType.
         */
        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * Returns the stored flag. Nothing here derives it from price or orgPrice, so the flag and
         * the prices can disagree.
         */
        public boolean isIsFree() {
            return isFree;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        public boolean isIsOrgFree() {
            return isOrgFree;
        }

        public void setIsOrgFree(boolean isOrgFree) {
            this.isOrgFree = isOrgFree;
        }

        public boolean isHasDiscount() {
            return hasDiscount;
        }

        public void setHasDiscount(boolean hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public boolean isIsPrivateFlag() {
            return isPrivateFlag;
        }

        public void setIsPrivateFlag(boolean isPrivateFlag) {
            this.isPrivateFlag = isPrivateFlag;
        }

        /**
         * Despite its name, this returns a String, not the list: the tag names are joined in list
         * order with commas and no spaces. For tags named java and web, the loop sets str to java
         * on the first pass and to java,web on the second, and that 8-character result is
         * returned. A null or empty list leaves str empty, so the placeholder is returned instead.
         */
        public String getTagList() {
            String str = "";
            // The null test sits in the loop condition, so a null list skips the loop without a
            // NullPointerException. The size is re-read on each pass.
            for (int i = 0; tagList != null && i < tagList.size(); i++){
                if(i == 0){
                    // The first name is assigned without a leading comma, so separators appear
                    // only between names.
                    str = tagList.get(i).getTagName();
                }else {
                    // Each later name is appended after a comma. String concatenation builds a new
                    // String on every pass, which is cheap for short tag lists.
                    str += ("," + tagList.get(i).getTagName());
                }
            }
            // Zero length covers a null list, an empty list and a single tag whose name is empty;
            // all three return the placeholder.
            if(str.length() <= 0){
                return "——";
            }else{
                return str;
            }
        }

        /**
         * Stores the list reference itself. Because getTagList returns a String, this setter and
         * that getter do not form a matching bean property, and the stored list cannot be read
         * back as a list through this class.
         */
        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        /**
         * Plain holder for one tag: an id, the id of its course, and the name that getTagList
         * joins.
         */
        public static class TagListBean {
            private int id;
            private int courseId;
            private String tagName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            /**
             * Returns the name unchanged. getTagList concatenates it as is, with no trimming or
             * de-duplication, so a repeated name appears repeatedly.
             */
            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }


        /**
         * The course's own video record. All four resource ids, coverImage, videoId, videoStatus
         * and waterMarkResourceId are Strings, while the urls and playAuth are Object. Every
         * accessor is a direct field read or write.
         */
        public static class VideoBean {

            private int id;
            private int orgId;
            private String name;
            private int uploadUserId;
            private Object uploadUserName;
            private long uploadTime;
            private int size;
            private int sdSize;
            private int hdSize;
            private int shdSize;
            /**
             * Resource ids of every tier are Strings in this class, whereas the matching urls are
             * Object.
             */
            private String resourceId;
            private Object resourceUrl;
            private String sdResourceId;
            private Object sdresourceUrl;
            private String hdResourceId;
            private Object hdResourceUrl;
            private String shdResourceId;
            private Object shdResourceUrl;
            private int duration;
            /**
             * coverImage is a String here but Object in the three outer media classes.
             */
            private String coverImage;
            private Object coverImageUrl;
            private int viewTimes;
            private Object lastViewTime;
            private int refCount;
            private Object refCourse;
            private Object videoTags;
            private String qrCode;
            private int type;
            private int isDelete;
            private String videoId;
            private String videoStatus;
            /**
             * playAuth is Object here, unlike the String field in VideoBeanX.
             */
            private Object playAuth;
            private int fileType;
            private Object fileTypeName;
            private String waterMarkResourceId;
            private List<?> videoTagList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUploadUserId() {
                return uploadUserId;
            }

            public void setUploadUserId(int uploadUserId) {
                this.uploadUserId = uploadUserId;
            }

            public Object getUploadUserName() {
                return uploadUserName;
            }

            public void setUploadUserName(Object uploadUserName) {
                this.uploadUserName = uploadUserName;
            }

            public long getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getSdSize() {
                return sdSize;
            }

            public void setSdSize(int sdSize) {
                this.sdSize = sdSize;
            }

            public int getHdSize() {
                return hdSize;
            }

            public void setHdSize(int hdSize) {
                this.hdSize = hdSize;
            }

            public int getShdSize() {
                return shdSize;
            }

            public void setShdSize(int shdSize) {
                this.shdSize = shdSize;
            }

            public String getResourceId() {
                return resourceId;
            }

            public void setResourceId(String resourceId) {
                this.resourceId = resourceId;
            }

            public Object getResourceUrl() {
                return resourceUrl;
            }

            public void setResourceUrl(Object resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public String getSdResourceId() {
                return sdResourceId;
            }

            public void setSdResourceId(String sdResourceId) {
                this.sdResourceId = sdResourceId;
            }

            public Object getSdresourceUrl() {
                return sdresourceUrl;
            }

            public void setSdresourceUrl(Object sdresourceUrl) {
                this.sdresourceUrl = sdresourceUrl;
            }

            public String getHdResourceId() {
                return hdResourceId;
            }

            public void setHdResourceId(String hdResourceId) {
                this.hdResourceId = hdResourceId;
            }

            public Object getHdResourceUrl() {
                return hdResourceUrl;
            }

            public void setHdResourceUrl(Object hdResourceUrl) {
                this.hdResourceUrl = hdResourceUrl;
            }

            public String getShdResourceId() {
                return shdResourceId;
            }

            public void setShdResourceId(String shdResourceId) {
                this.shdResourceId = shdResourceId;
            }

            public Object getShdResourceUrl() {
                return shdResourceUrl;
            }

            public void setShdResourceUrl(Object shdResourceUrl) {
                this.shdResourceUrl = shdResourceUrl;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            /**
             * Returns the String cover image value, or null when it was never set. coverImageUrl
             * is a separate Object field and is not derived from it.
             */
            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public int getViewTimes() {
                return viewTimes;
            }

            public void setViewTimes(int viewTimes) {
                this.viewTimes = viewTimes;
            }

            public Object getLastViewTime() {
                return lastViewTime;
            }

            public void setLastViewTime(Object lastViewTime) {
                this.lastViewTime = lastViewTime;
            }

            public int getRefCount() {
                return refCount;
            }

            public void setRefCount(int refCount) {
                this.refCount = refCount;
            }

            public Object getRefCourse() {
                return refCourse;
            }

            public void setRefCourse(Object refCourse) {
                this.refCourse = refCourse;
            }

            public Object getVideoTags() {
                return videoTags;
            }

            public void setVideoTags(Object videoTags) {
                this.videoTags = videoTags;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Returns the String video id as stored; nothing here checks it against resourceId or
             * the tier ids.
             */
            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoStatus() {
                return videoStatus;
            }

            public void setVideoStatus(String videoStatus) {
                this.videoStatus = videoStatus;
            }

            public Object getPlayAuth() {
                return playAuth;
            }

            public void setPlayAuth(Object playAuth) {
                this.playAuth = playAuth;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public Object getFileTypeName() {
                return fileTypeName;
            }

            public void setFileTypeName(Object fileTypeName) {
                this.fileTypeName = fileTypeName;
            }

            public String getWaterMarkResourceId() {
                return waterMarkResourceId;
            }

            public void setWaterMarkResourceId(String waterMarkResourceId) {
                this.waterMarkResourceId = waterMarkResourceId;
            }

            /**
             * Returns the list reference itself, so modifying it changes this record.
             */
            public List<?> getVideoTagList() {
                return videoTagList;
            }

            /**
             * Stores the list as given, null included.
             */
            public void setVideoTagList(List<?> videoTagList) {
                this.videoTagList = videoTagList;
            }
        }


    }
}
