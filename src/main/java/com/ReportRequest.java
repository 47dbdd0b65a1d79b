package com;

/** The request a ReportCallback answers. */
public class ReportRequest {
}
