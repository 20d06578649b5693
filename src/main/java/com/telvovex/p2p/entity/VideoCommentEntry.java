/*
 * Public-field data classes nested three deep: a total with a list of Comment, where each Comment
 * holds its author's UserInfo and a list of Reply. Every field is public and mutable; the three
 * getters only add bean-style access to user_info, nickname and fromUserName.
 */
package com.telvovex.p2p.entity;

import java.util.List;

/**
 * One page of a video's comments, each with its replies.
 */
public class VideoCommentEntry {
    public int total;
    public List<Comment> list;

    public static class Comment {
        public int id;
        public int vod_id;
        public String content;
        public String create_at;
        /**
         * reply_num is a separate count that this class never ties to reply_list.size().
         */
        public int reply_num;
        public UserInfo user_info;
        public List<Reply> reply_list;

        public UserInfo getUser_info() {
            return user_info;
        }
    }

    public static class UserInfo {
        public int user_id;
        public String nickname;
        public String head_img;

        public String getNickname() {
            return nickname;
        }
    }

    public static class Reply {
        public int id;
        public int pid;
        public String content;
        public String create_at;
        public String fromUserName;
        public String toUserName;

        public String getFromUserName() {
            return fromUserName;
        }
    }
}
