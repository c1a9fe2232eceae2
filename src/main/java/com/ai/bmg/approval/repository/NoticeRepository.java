/*
 * Spring Data repository giving Notice the standard save and find operations by Long id.
 */
package com.ai.bmg.approval.repository;

import com.ai.bmg.approval.model.Notice;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NoticeRepository extends JpaRepository<Notice, Long> {
}
