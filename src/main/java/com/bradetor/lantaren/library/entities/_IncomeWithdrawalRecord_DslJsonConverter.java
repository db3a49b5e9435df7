package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.IncomeWithdrawalRecordAdapter;

/**
 * Registers one IncomeWithdrawalRecordAdapter for IncomeWithdrawalRecord, used both to read and to write it.
 */
public class _IncomeWithdrawalRecord_DslJsonConverter implements Configuration {
	@Override
	public void configure(DslJson dslJson) {
		// A single IncomeWithdrawalRecordAdapter, made for this DslJson, both reads and writes
		// IncomeWithdrawalRecord.
		IncomeWithdrawalRecordAdapter c = new IncomeWithdrawalRecordAdapter(dslJson);
		dslJson.registerReader(IncomeWithdrawalRecord.class, c);
		dslJson.registerWriter(IncomeWithdrawalRecord.class, c);
	}
}
