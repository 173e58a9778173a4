package com.drabetor.simpledrumspro.activities;

public final class EmptyAdCallback extends b.m_2 {

	public EmptyAdCallback() {
		super(false);
	}

	/**
	 * Empty body, so this callback has no effect when invoked.
	 */
	@Override
	public final void a() {

	}
}
