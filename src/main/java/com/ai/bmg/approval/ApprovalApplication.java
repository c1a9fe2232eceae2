/*
 * Boot entry point; its annotation makes Spring scan this package and its subpackages, including
 * the model and repository types.
 */
package com.ai.bmg.approval;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ApprovalApplication {

    public static void main(String[] args) {
        SpringApplication.run(ApprovalApplication.class, args);
    }
}
