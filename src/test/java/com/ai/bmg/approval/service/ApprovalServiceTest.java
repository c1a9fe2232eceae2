/*
 * Integration tests that save approvals through the service in a full Spring context, then check
 * the query service's lookups, listings, searches and read marking against them. Each test uses
 * its own user names, so rows left by the other tests don't match its queries, since nothing here
 * rolls back between tests.
 */
package com.ai.bmg.approval.service;

import static com.ai.bmg.approval.model.Approval.IS_READ_RESULT.NO;
import static com.ai.bmg.approval.model.Approval.IS_READ_RESULT.YES;
import static com.ai.bmg.approval.model.Approval.STATE.PASS;
import static com.ai.bmg.approval.model.Approval.STATE.WAIT;
import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bmg.approval.model.Approval;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ApprovalServiceTest {

    @Autowired
    private ApprovalService approvalService;
    @Autowired
    private ApprovalQueryService approvalQueryService;

    /**
     * Saves one approval, parsing the ISO local date-time into the create date and copying it to
     * the done date so both orders agree; returns the generated id.
     */
    private Long save(String creator, String approver, String title, String type, Approval.STATE state, Approval.IS_READ_RESULT read, String created) throws Exception {
        Approval approval = new Approval();
        approval.setCreateOpId(creator);
        approval.setApprovalOpId(approver);
        approval.setTitle(title);
        approval.setType(type);
        approval.setState(state);
        approval.setIsReadResult(read);
        approval.setCreateDate(Timestamp.valueOf(LocalDateTime.parse(created)));
        approval.setDoneDate(approval.getCreateDate());
        return approvalService.saveApproval(approval).getApprovalId();
    }

    @Test
    void savesAndFindsApproval() throws Exception {
        Long id = save("ann", "bob", "Leave request", "leave", WAIT, NO, "2026-01-01T09:00");
        assertThat(approvalQueryService.findApproval(id).getTitle()).isEqualTo("Leave request");
        // An id that was never generated yields null rather than an exception.
        assertThat(approvalQueryService.findApproval(-1L)).isNull();
    }

    @Test
    void listsCreatorsAndApproversApprovals() throws Exception {
        Long older = save("cat", "dan", "a", "t", PASS, NO, "2026-01-05T09:00");
        Long newer = save("cat", "dan", "b", "t", PASS, NO, "2026-01-06T09:00");
        Long waiting = save("cat", "dan", "c", "t", WAIT, NO, "2026-01-07T09:00");
        save("cat", "dan", "d", "t", PASS, YES, "2026-01-08T09:00");

        // Expects the two PASS unread rows, latest done date first: the waiting row is excluded by
        // its state and row d by its YES flag.
        assertThat(approvalQueryService.findByCreateOpIdAndStateNotAndIsReadResultOrderByDoneDateDesc("cat", WAIT, NO))
                .extracting(Approval::getApprovalId).containsExactly(newer, older);
        // Only the waiting row is WAIT and unread for approver dan.
        assertThat(approvalQueryService.findByApprovalOpIdAndStateAndIsReadResultOrderByDoneDateDesc("dan", WAIT, NO))
                .extracting(Approval::getApprovalId).containsExactly(waiting);
    }

    @Test
    void searchesCreatorsAndApproversApprovals() throws Exception {
        Long leave = save("eve", "fay", "Leave request", "leave", WAIT, NO, "2026-03-01T00:00");
        Long expense = save("eve", "fay", "Expense claim", "expense", PASS, NO, "2026-03-02T23:59");
        save("gus", "eve", "Leave request", "leave", WAIT, NO, "2026-03-01T12:00");

        // Empty strings and nulls both skip their filters; gus's row drops out because eve is only
        // its approver, leaving eve's two rows newest first.
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", "", null, "", null, "")).extracting("approvalId").containsExactly(expense, leave);
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", "Leave", null, null, null, null)).extracting("approvalId").containsExactly(leave);
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", null, "PASS", null, null, null)).extracting("approvalId").containsExactly(expense);
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", null, null, "leave", null, null)).extracting("approvalId").containsExactly(leave);
        // The window 2026-03-01 to 2026-03-01 runs to 2026-03-02 00:00 exclusive, so it keeps
        // leave at midnight on the first and drops expense.
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", null, null, null, "2026-03-01", "2026-03-01")).extracting("approvalId").containsExactly(leave);
        // Expense at 23:59 falls inside the single-day window, which shows the end day is
        // inclusive.
        assertThat(approvalQueryService.findMyApprovalBySearch("eve", null, null, null, "2026-03-02", "2026-03-02")).extracting("approvalId").containsExactly(expense);
        // Matching on the approver instead: fay approves both of eve's rows.
        assertThat(approvalQueryService.findApprovalBySearch("fay", null, null, null, null, null)).extracting("approvalId").containsExactly(expense, leave);
    }

    @Test
    void marksApprovalsRead() throws Exception {
        Long first = save("lee", "max", "a", "t", PASS, NO, "2026-05-01T09:00");
        Long second = save("lee", "max", "b", "t", PASS, NO, "2026-05-02T09:00");

        // Spaces around the comma check that each id is trimmed; the count is the number of rows
        // updated.
        assertThat(approvalService.setApprovalReadByIds(first + " , " + second)).isEqualTo(2);
        // Both rows are now YES, so the unread listing for lee is empty.
        assertThat(approvalQueryService.findByCreateOpIdAndStateNotAndIsReadResultOrderByDoneDateDesc("lee", WAIT, NO)).isEmpty();
    }
}
