/*
 * A plain data holder for one video entry: an id, a title, a URL and an int priority, each with a
 * getter and a setter. A model can be built whole with the four-argument constructor, or created
 * empty and filled field by field through the setters.
 */
package com.ralraren.icseclass8;

public class VideoModel {

    private String childId;
    private String videoTitle;
    private String videoUrl;
    /**
     * The sort key that matches the videoPriority child VideoActivity orders its query by. A lower
     * value comes first.
     */
    private int videoPriority;

    public VideoModel(String childId, String videoTitle, String videoUrl, int videoPriority) {
        this.childId = childId;
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.videoPriority = videoPriority;
    }

    public String getChildId() {
        return childId;
    }

    public int getVideoPriority() {
        return videoPriority;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setVideoPriority(int videoPriority) {
        this.videoPriority = videoPriority;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Includes all four fields, with strings quoted, for example VideoModel{childId='c1',
        // videoTitle='Intro', videoUrl='u', videoPriority=2}.
        return "VideoModel{" +
                "childId='" + childId + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoPriority=" + videoPriority +
                '}';
    }

    /**
     * Leaves every string null and priority 0. A model whose URL was never set shows the error
     * thumbnail.
     */
    public VideoModel() {
    }
}
