/*
 * Looks up notices through the custom repository, either by id, title and examine status together
 * or by id alone, and returns null rather than an empty result for the single lookup.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.Notice;
import com.ai.bmg.approval.repository.NoticeRepositoryCustom;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class NoticeQueryService {

    @Autowired
    private NoticeRepositoryCustom noticeRepositoryCustom;

    public List<Notice> findNoticeInfos(long noticeId, String noticeTitle, String examineStatus) {
        Optional<List<Notice>> result = Optional.ofNullable(noticeRepositoryCustom.findNoticeInfos(noticeId, noticeTitle, examineStatus));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    public Notice findById(Long noticeId) {
        // With a null title and status, the id is the only filter; a null noticeId throws
        // NullPointerException here when it is unboxed to the long parameter, and only the first
        // row is returned.
        List<Notice> noticeInfos = noticeRepositoryCustom.findNoticeInfos(noticeId, null, null);
        if (noticeInfos != null && noticeInfos.size() > 0) {
            return noticeInfos.get(0);
        }

        return null;
    }

}
