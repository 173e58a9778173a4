/*
 * Empty abstract class that declares no fields or methods.
 */
package com.drabetor.simpledrumspro.di;

public abstract class AppModule2 {
}
