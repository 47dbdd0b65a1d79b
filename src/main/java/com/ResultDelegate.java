package com;

/** The delegate an ErrorResult wraps. */
public interface ResultDelegate {
}
