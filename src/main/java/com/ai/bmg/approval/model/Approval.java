/*
 * JPA entity for one approval request: who created it, who approves it, when each happened, its
 * state and its read flag.
 */
package com.ai.bmg.approval.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class Approval {

    public enum STATE { WAIT, PASS, REJECT }

    public enum IS_READ_RESULT { NO, YES }

    /**
     * The id is assigned on first save, so it is null on a new instance.
     */
    @Id
    @GeneratedValue
    private Long approvalId;
    private String title;
    private String type;
    private String createOpId;
    private Date createDate;
    private String approvalOpId;
    private Date doneDate;
    /**
     * Stored as the constant's name rather than its position, so reordering constants keeps
     * existing rows readable.
     */
    @Enumerated(EnumType.STRING)
    private STATE state;
    @Enumerated(EnumType.STRING)
    private IS_READ_RESULT isReadResult;
}
