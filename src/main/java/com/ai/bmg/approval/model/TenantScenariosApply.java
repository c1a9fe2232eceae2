/*
 * JPA entity linking a tenant id to a scenarios id with an integer status, keyed by a generated
 * applyId.
 */
package com.ai.bmg.approval.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Entity
@Data
public class TenantScenariosApply {

    @Id
    @GeneratedValue
    private Long applyId;
    private Long tenantId;
    private Long scenariosId;
    private Integer status;
}
