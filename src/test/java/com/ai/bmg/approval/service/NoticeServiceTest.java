/*
 * Integration tests that save notices through the notice service and read them back through the
 * query service, by id and by title and status filters.
 */
package com.ai.bmg.approval.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bmg.approval.model.Notice;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class NoticeServiceTest {

    @Autowired
    private NoticeService noticeService;
    @Autowired
    private NoticeQueryService noticeQueryService;

    private Notice save(String title, String status) throws Exception {
        Notice notice = new Notice();
        notice.setNoticeTitle(title);
        notice.setExamineStatus(status);
        return noticeService.saveNotice(notice);
    }

    @Test
    void savesAndFindsNoticeById() throws Exception {
        Notice saved = save("Office move", "new");
        // Equality compares every field of the saved notice, including its generated id.
        assertThat(noticeQueryService.findById(saved.getNoticeId())).isEqualTo(saved);
        assertThat(noticeQueryService.findById(Long.MAX_VALUE)).isNull();
    }

    @Test
    void findsNoticesByTitleAndStatus() throws Exception {
        Notice drillNotice = save("Drill notice", "checked");
        Notice drillReport = save("Drill report", "unchecked");
        Notice holiday = save("Holiday notice", "checked");

        // The titles keep other tests' rows out: "Office move" has neither "Drill" nor status
        // "checked"; the results are expected in save order.
        assertThat(noticeQueryService.findNoticeInfos(0, "Drill", null)).containsExactly(drillNotice, drillReport);
        // The empty title skips that filter, leaving only the status match.
        assertThat(noticeQueryService.findNoticeInfos(0, "", "checked")).containsExactly(drillNotice, holiday);
    }
}
