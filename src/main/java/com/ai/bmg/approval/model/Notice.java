/*
 * JPA entity for a notice with a generated id, a title and a free-text review status string.
 */
package com.ai.bmg.approval.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class Notice {

    @Id
    @GeneratedValue
    private Long noticeId;
    private String noticeTitle;
    private String examineStatus;
}
