/*
 * Persists a notice through the Spring Data repository inside a transaction and returns the saved
 * instance, which callers should use from then on.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.Notice;
import com.ai.bmg.approval.repository.NoticeRepository;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class NoticeService { 

    @Autowired
    private NoticeRepository noticeRepository;

    public Notice saveNotice(Notice notice) throws Exception {        
        return noticeRepository.save(notice);
    }
}
