/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com;

public interface Disposable {
    
}
